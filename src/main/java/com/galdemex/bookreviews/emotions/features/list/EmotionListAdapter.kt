/*
 * Drives a RecyclerView of selectable emotions framed by a header row and a "none of the above"
 * footer row. Selection lives in two places kept in step: each item's isSelected flag and the
 * public selectedIds list, and the view holders' click handlers update both. Picking any emotion
 * turns the footer choice off, and choosing the footer clears every emotion. noneAboveListener is
 * told each time a click changes the footer state.
 */
package com.galdemex.bookreviews.emotions.features.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemsAdapter
import app.reviews.databinding.EmotionBinding
import app.reviews.databinding.EmotionListFooterBinding
import app.reviews.databinding.EmotionListHeaderBinding
import coil.load
import com.galdemex.base.database.emotions.EmotionListItem
import com.galdemex.base.ui.R
import com.galdemex.base.util.animateBubble

class EmotionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemsAdapter<List<EmotionListItem>> {
    private val items = mutableListOf<EmotionListItem>()
    private var noneAboveSelected = false
    val selectedIds = mutableListOf<Int>()
    /**
     * Must be set through setNoneAboveListener before any row is clicked, because both click
     * handlers call it and reading an unset lateinit throws.
     */
    private lateinit var noneAboveListener: BooleanCallback

    override fun setItems(data: List<EmotionListItem>) {
        replaceItems(data)
        notifyDataSetChanged()
    }

    /**
     * Header and footer are always present, so 3 items give 5 rows: position 0 is the header, 1 to
     * 3 are emotions and 4 is the footer, while an empty list still gives 2 rows.
     */
    override fun getItemCount() = items.size + 2

    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HEADER
        items.size + 1 -> TYPE_NONE_ABOVE
        else -> TYPE_EMOTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Emotion rows are offset by one for the header, so position 2 binds items[1]; the header
        // has nothing to bind.
        when (holder) {
            is HeaderViewHolder -> holder.binding
            is EmotionViewHolder -> if (items.isNotEmpty()) holder.bind(items[position - 1])
            is NoneAboveViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(EmotionListHeaderBinding.inflate(layoutInflater, parent, false))
            TYPE_NONE_ABOVE -> NoneAboveViewHolder(EmotionListFooterBinding.inflate(layoutInflater, parent, false))
            else -> EmotionViewHolder(EmotionBinding.inflate(layoutInflater, parent, false))
        }
    }

    private fun replaceItems(list: List<EmotionListItem>) {
        // An empty list is ignored, leaving the current items and selections in place, although
        // setItems still refreshes every row.
        if (list.isNotEmpty()) {
            items.clear()
            selectedIds.clear()
            items.addAll(list)
            val selectedItems = items.filter { it.isSelected }
            selectedItems.map { selectedIds.add(it.emotion.id) }
        }
    }

    private fun clearSelections() {
        (0 until items.size).forEach { items[it].isSelected = false }
        // The range covers the header and every emotion row but not the footer, whose divider the
        // footer click handler sets itself.
        notifyItemRangeChanged(0, items.size + 1)
        selectedIds.clear()
    }

    /**
     * Redraws only the footer row and does not call noneAboveListener.
     */
    fun setNoneAboveSelected(isSelected: Boolean) {
        noneAboveSelected = isSelected
        notifyItemChanged(items.size + 1)
    }

    fun setNoneAboveListener(listener: BooleanCallback) {
        noneAboveListener = listener
    }

    inner class HeaderViewHolder(val binding: EmotionListHeaderBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class EmotionViewHolder(private val binding: EmotionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emotionItem: EmotionListItem) {
            binding.ivEmotion.load(emotionItem.emotion.imageUrl)
            binding.tvEmotionName.text = emotionItem.emotion.name
            binding.divider.isSelected = emotionItem.isSelected

            // The listener is set again on each bind and closes over the bound item, so a click
            // toggles the item this row currently shows.
            binding.root.setOnClickListener {
                binding.ivEmotion.animateBubble()
                emotionItem.isSelected = !emotionItem.isSelected
                binding.divider.isSelected = emotionItem.isSelected
                if (emotionItem.isSelected) {
                    selectedIds.add(emotionItem.emotion.id)
                    // Picking an emotion cancels a footer choice: the listener gets false and the
                    // footer row is redrawn.
                    if (noneAboveSelected) {
                        noneAboveListener.onChanged(false)
                        noneAboveSelected = false
                        notifyItemChanged(items.size + 1)
                    }
                } else selectedIds.remove(emotionItem.emotion.id)
            }
        }
    }

    inner class NoneAboveViewHolder(private val binding: EmotionListFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The footer hides itself while there are no emotions to choose between.
            if (items.isNotEmpty()) binding.layoutRoot.visibility = View.VISIBLE else binding.layoutRoot.visibility = View.GONE
            binding.emotionItem.ivEmotion.setImageResource(com.galdemex.emotions.R.drawable.ic_comment_dots)
            binding.emotionItem.tvEmotionName.text = binding.emotionItem.tvEmotionName.context.getString(R.string.none_of_above_feeling_tag)
            binding.emotionItem.divider.isSelected = noneAboveSelected

            // Clicking the footer only ever selects it; it is turned off by picking an emotion or
            // by calling setNoneAboveSelected.
            binding.root.setOnClickListener {
                binding.emotionItem.ivEmotion.animateBubble()

                noneAboveListener.onChanged(true)
                noneAboveSelected = true
                binding.emotionItem.divider.isSelected = noneAboveSelected

                if (selectedIds.size > 0) clearSelections()
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_NONE_ABOVE = 1
        private const val TYPE_EMOTION = 2
    }
}
