/*
 * Watches scrolling of the book details list and shows the bottom button once the contributors
 * header has moved under the toolbar.
 */
package com.galdemex.vellenex

import androidx.recyclerview.widget.RecyclerView
import com.galdemex.vellenex.viewhandlers.ContributorsViewHolder
import vellenex.databinding.VelleNexBinding

class BottomScrollListener(
    private val velleNexBinding: VelleNexBinding,
    private val bookDetailsList: RecyclerView,
    private val velleNexFragment: VelleNexFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only the item returned by c0(0) is checked. When it is missing or is not a
        // ContributorsViewHolder, the scroll event changes nothing.
        recyclerView.c0(0)?.let {
            if (it is ContributorsViewHolder) {
                // The header's bottom edge is measured within its item view.
                val headerBottom = it.binding.header.y + it.binding.header.height

                // Adding the toolbar height compares the header with the toolbar's bottom edge
                // rather than the list's top edge. For example, an offset of 120 plus a toolbar of
                // 56 gives 176, which exceeds a header bottom of 150 (y 100 plus height 50), so
                // the button becomes visible.
                val scrollOffset =
                    bookDetailsList.computeVerticalScrollOffset() +
                            velleNexBinding.revealingToolbarLayout.toolbar.height

                // True once the header has scrolled up behind the toolbar
                val isLongListScrolled: Boolean = scrollOffset > headerBottom

                // Runs on every scroll callback, including scrolling back up, which passes false
                // again.
                VelleNexFragment.getVelleNexViewModelFor(velleNexFragment)
                    .setBottomButtonVisible(isLongListScrolled)
            }
        }
    }
}
