/*
 * Wraps a promotional card's view state as a content block, and bases equality and hashing on the
 * view state and the page slug.
 */
package com.galdemex.inspirational_pages

import promobanner.PromotionalCardViewState

data class PromotionalBannerBlock(
    val viewState: PromotionalCardViewState,
    val pageSlug: String?
) : ContentBlock(pageSlug = pageSlug) {

    override fun hashCode(): Int {
        var result = viewState.hashCode()
        // A null slug adds 0, so the hash is then 31 times the view state's hash.
        result = 31 * result + (pageSlug?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is PromotionalBannerBlock && this.viewState == other.viewState && this.pageSlug == other.pageSlug
    }
}
