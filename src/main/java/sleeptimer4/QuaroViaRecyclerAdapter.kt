/*
 * Shows QuaroViaOption labels, one per row. ListAdapter diffs each submitted list against the last
 * one with OptionDiffCallback. Each row's click listener is set once, when its holder is created.
 * It reads the holder's position at tap time, so it stays correct after rows move.
 */
package sleeptimer4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.galdemex.audioplayer.R

/**
 * Rows of the sleep-timer-done sheet; a tap hands the row's position to [listener].
 */
class QuaroViaRecyclerAdapter(
    private val listener: OptionClickListener,
) : ListAdapter<QuaroViaOption, QuaroViaRecyclerAdapter.OptionViewHolder>(OptionDiffCallback()) {

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.textViewJumpBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jump_back_sleep_timer_done, parent, false)
        return OptionViewHolder(view).also { holder ->
            view.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // NO_POSITION occurs while a row is being removed or before layout, and such taps
                // are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onOptionClicked(position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.label.text = getItem(position).label
    }

    private class OptionDiffCallback : DiffUtil.ItemCallback<QuaroViaOption>() {
        /**
         * A row's identity is its kind plus its duration. A changed label alone only redraws the
         * row in place.
         */
        override fun areItemsTheSame(oldItem: QuaroViaOption, newItem: QuaroViaOption): Boolean =
            oldItem.isSeekBack == newItem.isSeekBack && oldItem.duration == newItem.duration

        /**
         * Data class equality compares duration, kind and label together.
         */
        override fun areContentsTheSame(oldItem: QuaroViaOption, newItem: QuaroViaOption): Boolean =
            oldItem == newItem
    }
}
