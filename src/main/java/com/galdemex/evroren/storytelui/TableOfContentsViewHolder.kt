package com.galdemex.evroren.storytelui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Both ids must exist in the inflated layout, because a null from findViewById fails the non-null
 * property assignment. Clicks read bindingAdapterPosition when the click happens.
 */
class TableOfContentsViewHolder(
    view: View,
    onClickListener: ChapterListAdapter.OnChapterClickListener,
) : RecyclerView.ViewHolder(view) {

    // Never assigned; always null.
    val titleView: TextView? = null

    val numberView: TextView
    val entryView: TextView

    init {
        numberView = view.findViewById(R.id.tvTableOfContentsNumber)
        entryView = view.findViewById(R.id.tvTableOfContentsEntry)
        view.setOnClickListener {
            onClickListener.onChapterClick(bindingAdapterPosition)
        }
    }
}
