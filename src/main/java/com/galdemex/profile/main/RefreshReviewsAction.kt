/*
 * Refreshes the reviews adapter; the non-null assertion throws if it is unset.
 */
package com.galdemex.profile.main

internal val ProfileFragment.refreshReviews: () -> Unit
    get() = { this.reviewsAdapter!!.refresh() }
