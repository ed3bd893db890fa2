/*
 * Provides the book-tips recycler view and the progress bar, in that order, as one view list.
 */
package com.galdemex.inspirational_pages

import app.inspirational.ui.AlriFenBinding
import ui.ViewListProvider

private class LoadingViewsProvider(private val binding: AlriFenBinding) :
    ViewListProvider {
    override fun getViews() = listOf(binding.bookTipsRecyclerView, binding.progressBar)
}
