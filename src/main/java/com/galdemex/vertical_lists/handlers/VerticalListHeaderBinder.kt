/*
 * Drives the share and filter-sort header row of a vertical list. bind resets the row, sets the
 * title from the list type, shows share only for a non-dynamic list with a share URL, and drops
 * filter-sort for football. hideAll clears the whole row. setFilterSortVisible can later toggle
 * filter-sort, reading the share icon's current visibility to decide middleView, so it relies on
 * bind having run first.
 */
package com.galdemex.vertical_lists.handlers

import android.content.Context
import android.view.View
import com.galdemex.base.models.syrafen.VerticalListType
import com.galdemex.base.ui.R
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import filtersort.SortFilterClickListener
import syrafen.ShareFilterSortBinding
import viewclicks.onClick

internal class VerticalListHeaderBinder(
    private val binding: ShareFilterSortBinding,
    private val filterSortClickListener: SortFilterClickListener
) {

    fun bind(
        shareUrl: String?,
        isDynamicOfType: Boolean,
        type: VerticalListType?,
        isFootball: Boolean,
    ) {
        // Everything is made visible first, so a rebind after hideAll or an earlier football bind
        // starts from a full row; the branches below then hide what does not apply.
        showAll(
            binding.shareImageView,
            binding.middleView,
            binding.filterSortImageView,
            binding.allTitlesTextView,
        )

        val context = binding.root.context

        binding.allTitlesTextView.text = type.getTitleForType(context)

        // Only show the share button when there is a share URL and the list is not dynamic
        if (!shareUrl.isNullOrEmpty() && !isDynamicOfType) {
            showAll(
                binding.shareImageView,
                binding.middleView
            )
            binding.shareImageView.setOnClickListener {
                filterSortClickListener.onShareClicked()
            }
        } else {
            hideAll(
                binding.shareImageView,
                binding.middleView
            )
        }

        // This runs after the share branch, so for football middleView ends hidden even when share
        // was shown.
        if (isFootball) {
            hideAll(binding.filterSortImageView, binding.middleView)
        }

        // The listener is attached even when the icon was just hidden, so a later
        // setFilterSortVisible(true) shows a button that already responds.
        binding.filterSortImageView.onClick { filterSortClickListener.onFilterSortClicked() }
    }

    fun hideAll() {
        hideAll(
            binding.shareImageView,
            binding.middleView,
            binding.filterSortImageView,
            binding.allTitlesTextView
        )
    }

    fun setFilterSortVisible(isVisible: Boolean) {
        if (isVisible) {
            showAll(binding.filterSortImageView)
            // middleView is shown only when both share and filter-sort are visible; if bind hid
            // share, turning filter-sort on leaves middleView hidden.
            if (binding.shareImageView.visibility == View.VISIBLE) {
                showAll(binding.middleView)
            } else {
                hideAll(binding.middleView)
            }
        } else {
            hideAll(
                binding.filterSortImageView,
                binding.middleView
            )
        }
    }

    /**
     * Null and every type other than SERIES and PODCAST fall back to the generic all-titles
     * string.
     */
    private fun VerticalListType?.getTitleForType(context: Context): String {
        return when (this) {
            VerticalListType.SERIES -> context.getString(R.string.all_books)
            VerticalListType.PODCAST -> context.getString(R.string.all_episodes)
            else -> context.getString(R.string.all_titles)
        }
    }
}
