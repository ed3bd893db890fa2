package app.emotion

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Calculates an overflow for emotion tags once the tag row has been laid out, removing the tags
 * that do not fit and showing their count in [emotionCountView].
 * @param emotionTagList - The list whose size is used to compute the overflow.
 * @param originalEmotionTagList - The list from which overflowing tags are removed.
 */
fun setupEmotionTags(
    emotionTagView: RecyclerView,
    emotionCountView: TextView,
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    context: Context,
    originalEmotionTagList: MutableList<Any>,
    emotionTagList: List<Any>
) {
    // A new manager is installed on each call, replacing any set before.
    val layoutManager = LayoutCompleteManager(context)
    emotionTagView.layoutManager = layoutManager

    layoutManager.setOnLayoutCompleteListener(object : LayoutCompleteManager.OnLayoutCompleteListener {
        private var trimmed = false

        override fun onLayoutComplete() {
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            // Trims once, only when there is a valid first position, last is beyond it and the final tag
            // is not fully shown.
            if (!trimmed && first != RecyclerView.NO_POSITION && last > first &&
                layoutManager.findLastCompletelyVisibleItemPosition() < emotionTagList.size - 1
            ) {
                trimmed = true
                // Removes from index last up to emotionTagList.size: with 8 tags and last 5,
                // indices 5 to 7 go.
                originalEmotionTagList.subList(last, emotionTagList.size).clear()

                // Hide view before manipulation so the user won't see it
                emotionTagView.visibility = View.INVISIBLE

                // Posted to a later frame because RecyclerView rejects adapter notifications while
                // it is still computing a layout.
                emotionTagView.post {
                    // With 8 tags and last 5, three are removed and the count shows "+3".
                    val itemsRemoved = emotionTagList.size - last
                    adapter.notifyItemRangeRemoved(last, itemsRemoved)
                    emotionCountView.text = "+$itemsRemoved"
                    emotionCountView.visibility = View.VISIBLE
                    emotionTagView.visibility = View.VISIBLE
                }
            }
        }
    })
}
