/*
 * Pairs a signup banner view state with the page slug.
 */
package com.galdemex.inspirational_pages

import signupbanner.SignupBannerViewState

data class SignupBannerBlock(
    val viewState: SignupBannerViewState,
    val pageSlug: String?,
) : ContentBlock(pageSlug)
