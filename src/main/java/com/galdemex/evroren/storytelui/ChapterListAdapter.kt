/*
 * Binds audio chapters to rows, taking the track label from chapters and the formatted position
 * from chapterItems at the same index. layoutRes picks one of two styles: the table-of-contents
 * layout colours only the row at currentChapterIndex, and any other layout colours each row by its
 * position's active flag. setIxbeLia replaces all data with a full refresh, while highlightChapter
 * sends ActiveChapterUpdate payloads so the payload overload only restyles rows without rebinding
 * their text.
 */
package com.galdemex.evroren.storytelui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio2.AudioChapterItem
import audio.AudioChapterPosition
import audio.IxbeLiaUiModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.getPrimaryTextColor
import player.trackLabel

class ChapterListAdapter(
    private val layoutInflater: LayoutInflater,
    private val onClickListener: OnChapterClickListener,
    private val layoutRes: Int
) : RecyclerView.Adapter<TableOfContentsViewHolder>() {

    /**
     * Parallel to chapterItems: getItemCount counts this list, so chapterItems must hold at least
     * as many entries or binding throws IndexOutOfBoundsException.
     */
    private val chapters = mutableListOf<AudioChapterItem>()
    private val chapterItems = mutableListOf<AudioChapterPosition>()
    /**
     * Read only by the table-of-contents style, and set by setIxbeLia and highlightChapter.
     */
    private var currentChapterIndex: Int = 0

    interface OnChapterClickListener {
        fun onChapterClick(chapterIndex: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableOfContentsViewHolder {
        val view = layoutInflater.inflate(layoutRes, parent, false)
        return TableOfContentsViewHolder(view, onClickListener)
    }

    override fun onBindViewHolder(holder: TableOfContentsViewHolder, position: Int) {
        val chapterItem = chapterItems[position]
        val actualChapter = chapters[position]

        holder.numberView.text = actualChapter.trackLabel(holder.numberView.context)
        holder.entryView.text = chapterItem.formattedPosition

        when (layoutRes) {
            com.galdemex.evroren.storytelui.R.layout.lay_adapteritem_audio_table_of_content -> applyTableOfContentsStyle(holder, chapterItem, position)
            else -> applyChapterStyle(holder, chapterItem)
        }
    }

    override fun onBindViewHolder(
        holder: TableOfContentsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind of text and style.
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }
        // Only the first payload is inspected, and payloads of other types bind nothing. The
        // table-of-contents style reads currentChapterIndex, and the chapter style reads isActive.
        val payload = payloads[0]

        /*
        * If the payload is an update for an active chapter then update
        * the UI accordingly and avoid rendering the entire adapter
        */
        if (payload is ActiveChapterUpdate) {
            when (layoutRes) {
                // Here the payload's isActive is ignored. highlightChapter has already moved
                // currentChapterIndex before notifying, so the row's index decides the colour.
                com.galdemex.evroren.storytelui.R.layout.lay_adapteritem_audio_table_of_content -> applyTableOfContentsStyle(holder, chapterItems[position], position)
                else -> applyChapterStyle(holder, payload.isActive)
            }
        }
    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    fun setIxbeLia(ixbeLia: IxbeLiaUiModel) {
        chapters.clear()
        // When ixbeLiaData or its chapters are null, the list stays empty and the adapter shows no
        // rows.
        ixbeLia.ixbeLiaData?.chapters?.let {
            chapters.addAll(it)
        }
        chapterItems.clear()
        chapterItems.addAll(ixbeLia.formattedAudioPositions)
        currentChapterIndex = ixbeLia.activeChapterIndex
        notifyDataSetChanged()
    }

    /**
     * Used when we don't actually need to trigger a full refresh of the RecyclerView. To render
     * the previews and next chapter item instead of marking them with specified [ActiveChapterUpdate]
     * data
     */
    fun highlightChapter(chapterIndex: Int) {
        /*
        * Only highlight an existing chapter
        * */
        if (chapterIndex >= itemCount) return
        // The old index is kept so its row can be cleared after currentChapterIndex moves.
        val previousIndex = currentChapterIndex
        currentChapterIndex = chapterIndex
        // Example with 10 items and current index 3: highlightChapter(7) clears row 3 here, then
        // rows 6 and 8 are cleared and row 7 is set below. highlightChapter(4) skips this step,
        // because row 3 is the previous neighbour and is updated next.
        if (previousIndex in 0 until itemCount && previousIndex !in chapterIndex - 1..chapterIndex + 1) {
            notifyItemChanged(previousIndex, ActiveChapterUpdate(isActive = false))
        }
        /*
        * Update previous item
        * */
        if (chapterIndex - 1 >= 0) {
            // A neighbour on each side is reset whenever it exists, so the row left behind by a
            // one-step move loses its highlight.
            notifyItemChanged(chapterIndex - 1, ActiveChapterUpdate(isActive = false))
        }
        /*
        * Update current item
        * */
        notifyItemChanged(chapterIndex, ActiveChapterUpdate(isActive = true))
        /*
        * Update item after current one
        * */
        if (chapterIndex + 1 < itemCount) {
            notifyItemChanged(chapterIndex + 1, ActiveChapterUpdate(isActive = false))
        }
    }

    private fun applyTableOfContentsStyle(holder: TableOfContentsViewHolder, chapterPosition: AudioChapterPosition, position: Int) {
        if (currentChapterIndex == position) {
            // Only the number and entry views are recoloured; this style leaves the background
            // untouched.
            setItemTextColor(holder, ContextCompat.getColor(holder.itemView.context, R.color.orange_50))
        } else {
            setItemTextColor(
                holder,
                holder.itemView.context.getPrimaryTextColor()
            )
        }
    }

    private fun applyChapterStyle(holder: TableOfContentsViewHolder, chapterPosition: AudioChapterPosition) {
        applyChapterStyle(holder, chapterPosition.isActiveChapter)
    }

    private fun applyChapterStyle(holder: TableOfContentsViewHolder, isActive: Boolean) {
        // titleView may be null, in which case only the entry and number views change colour.
        val durationView = holder.titleView

        when (isActive) {
            // Active rows get an orange background with white text; inactive rows below get a
            // white background with black text.
            true -> {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.orange_50
                    )
                )
                val textColor = ContextCompat.getColor(holder.itemView.context, R.color.white)
                setItemTextColor(holder, textColor)
                durationView?.setTextColor(textColor)
            }
            false -> {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.white)
                )
                val textColor = ContextCompat.getColor(holder.itemView.context, R.color.black)
                setItemTextColor(holder, textColor)
                durationView?.setTextColor(textColor)
            }
        }
    }

    private fun setItemTextColor(holder: TableOfContentsViewHolder, color: Int) {
        holder.entryView.setTextColor(color)
        holder.numberView.setTextColor(color)
    }
}
