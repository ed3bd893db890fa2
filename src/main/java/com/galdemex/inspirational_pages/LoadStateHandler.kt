/*
 * Reacts to a finished load by resetting the list and header: it scrolls to the top, then picks
 * the header's motion state from the user preference and the page type.
 */
package com.galdemex.inspirational_pages

import app.inspirational.ui.AlriFenBinding

class LoadStateHandler(
    private val binding: AlriFenBinding,
    private val fragment: InspirationalPageFragment,
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        handleResult(value)
    }

    fun handleResult(value: Unit) {
        binding.bookTipsRecyclerView.scrollToPosition(0)
        if (fragment.userPref.shouldCollapseHeader()) {
            binding.motionLayoutRoot.transitionToEnd()
        } else {
            val pageViewModel = fragment.pageViewModel
            val pageArguments = fragment.pageArguments
            // Pages other than the front page, with the header not set to collapse, keep whatever
            // motion state they already have.
            if (pageViewModel.isFrontPage(pageArguments)) {
                binding.motionLayoutRoot.transitionToStart()
            }
        }
    }
}
