/*
 * Drives a horizontal RecyclerView of info items such as ratings, duration and language. bind
 * builds the items from the InfoSliderViewState, marks dividers, and submits them. It then waits
 * for one layout pass so the item widths can be measured. If the items are narrower than the
 * screen, it resubmits them with equal extra margins so they spread across it. A custom item
 * animator scrolls back to the first item after each add animation finishes.
 */
package com.galdemex.vellenex.viewhandlers

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookdetails.BlockViewState.InfoSliderViewState
import app.bookdetails.InfoSliderItemViewState
import app.consumable.blocks.BlockItemAdapter
import vellenex.databinding.InfoSliderBinding

class ItemsRowViewHolder(
    private val binding: InfoSliderBinding,
    private val onRatingsClicked: () -> Unit,
    private val onCategoryClicked: (category: String) -> Unit
) {
    private val adapter = BlockItemAdapter()
    /**
     * This is the full device display width, read once at construction, not the width of the list
     * view.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    init {
        binding.infoItemList.apply {
            this.itemAnimator = createItemAnimator(binding)
            val linearLayoutManager = LinearLayoutManager(binding.root.context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            layoutManager = linearLayoutManager
            adapter = this@ItemsRowViewHolder.adapter
        }
    }

    fun bind(viewState: InfoSliderViewState) {
        val ctaButtons = buildItems(viewState, onRatingsClicked, onCategoryClicked)
        adapter.submitList(ctaButtons)
        // Item widths are known only after layout, so a one-shot listener measures them at the
        // next layout change and then removes itself.
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                distributeSpacing(ctaButtons)
            }
        })
    }

    private fun buildItems(
        blockViewState: InfoSliderViewState,
        ratingsCallback: () -> Unit,
        categoryCallback: (category: String) -> Unit
    ): List<InfoSliderItemViewState> {
        // Rows whose builder returns null are dropped, and the order is fixed: abridged, ratings,
        // duration, language, category.
        val buttons = listOfNotNull(
            blockViewState.abridgedRow(),
            blockViewState.ratingsRow(ratingsCallback),
            blockViewState.durationRow(),
            blockViewState.languageRow(),
            blockViewState.categoryRow(categoryCallback)
        )
        // Every item but the last gets a divider; with three items the flags are true, true,
        // false.
        return buttons.mapIndexed { index, button ->
            button.copy(shouldShowDivider = index != buttons.size - 1)
        }
    }

    // Spreads the unused screen width evenly over the items when they don't fill it
    private fun distributeSpacing(infoItems: List<InfoSliderItemViewState>) {
        val itemCount = infoItems.size

        // Positions with no bound InfoItemViewHolder, such as items not laid out yet, count as
        // width 0.
        val overallWidth = (0 until itemCount).sumOf {
            (binding.infoItemList.findViewHolderForAdapterPosition(
                it
            ) as? InfoItemViewHolder)?.itemView?.width ?: 0
        }

        // When the items already fill or exceed the screen, nothing changes and the row simply
        // scrolls.
        if (overallWidth < screenWidth) {
            // Horizontal padding is removed, keeping top and bottom, so the computed space is the
            // only gap at the edges.
            binding.infoItemList.setPadding(
                0,
                binding.infoItemList.paddingTop,
                0,
                binding.infoItemList.paddingBottom
            )

            // E.g. a 1080 px screen and items summing to 780 px leave 300, so three items get 100
            // each. That is 50 on each side, and integer division drops any leftover pixels.
            val remainder = screenWidth - overallWidth
            // The empty check avoids dividing by zero when no rows were built.
            val spacePerItem = if (infoItems.isNotEmpty()) {
                remainder / infoItems.size
            } else {
                0
            }

            adapter.submitList(infoItems.map { it.copy(extraMargin = spacePerItem / 2) })
        }
    }

    class ScrollToStartItemAnimator(
        private val binding: InfoSliderBinding
    ) : androidx.recyclerview.widget.DefaultItemAnimator() {

        /**
         * After each added item finishes animating, the list jumps back to position 0, so a new
         * list starts at its first item.
         */
        override fun onAddFinished(viewHolder: RecyclerView.ViewHolder) {
            super.onAddFinished(viewHolder)
            binding.infoItemList.scrollToPosition(0)
        }
    }

    private fun createItemAnimator(binding: InfoSliderBinding) = ScrollToStartItemAnimator(binding)
}
