/*
 * Copies the left and right system-bar insets into the search field's start and end padding in
 * both the start and end constraint sets, so the side padding stays the same throughout the
 * transition; null insets give zero on both sides.
 */
package com.galdemex.search

import androidx.core.view.WindowInsetsCompat
import com.galdemex.base.util.ui.view.setPadding

import grit.galdemex.mod.search.R

import searchbinding.SearchContentBinding

class SearchInsetsHelper {
    fun updateInsets(binding: SearchContentBinding, insets: WindowInsetsCompat?) {
        val startPadding = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.left ?: 0
        val endPadding = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.right ?: 0

        // Top and bottom keep their defaults; only the horizontal sides follow the insets
        binding.motionLayout.getConstraintSet(R.id.start).apply {
            setPadding(R.id.searchField, start = startPadding, end = endPadding)
        }

        binding.motionLayout.getConstraintSet(R.id.end).apply {
            setPadding(R.id.searchField, start = startPadding, end = endPadding)
        }
    }
}
