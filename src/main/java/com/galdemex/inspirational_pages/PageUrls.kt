/*
 * A resolved page URL plus an optional details page, as built by fromArgs.
 */
package com.galdemex.inspirational_pages

data class PageUrls(val pageUrl: String, val detailsPage: String?)
