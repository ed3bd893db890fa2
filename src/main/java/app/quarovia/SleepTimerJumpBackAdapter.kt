/*
 * Shows sleep-timer jump-back options in a RecyclerView and reports which one is tapped. The
 * adapter keeps its own copy of the options, which setViewStates replaces as a whole. Each view
 * holder gets the adapter's click listener when it is created. Each holder also remembers the
 * option it last bound, so a tap reports that option.
 */
package app.quarovia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding2.JumpBackSleepTimerBinding

class SleepTimerJumpBackAdapter : RecyclerView.Adapter<SleepTimerJumpBackAdapter.SleepTimerJumpBackViewHolder>() {

    private var onItemClickListener: ((SleepTimerJumpBack) -> Unit)? = null

    private val items = mutableListOf<SleepTimerJumpBack>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepTimerJumpBackViewHolder {
        return SleepTimerJumpBackViewHolder.create(parent, onItemClickListener)
    }

    override fun onBindViewHolder(holder: SleepTimerJumpBackViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the given list and redraws every row; an empty list leaves the view empty.
     */
    fun setViewStates(viewStateList: List<SleepTimerJumpBack>) {
        items.clear()
        items.addAll(viewStateList)
        notifyDataSetChanged()
    }

    /**
     * Holders copy the listener only when they are created, so setting it after rows exist does
     * not reach those holders.
     */
    fun setOnItemClickListener(listener: ((SleepTimerJumpBack) -> Unit)?) {
        onItemClickListener = listener
    }

    class SleepTimerJumpBackViewHolder(
        private val binding: JumpBackSleepTimerBinding,
        private val itemClickListener: ((SleepTimerJumpBack) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private var itemViewState: SleepTimerJumpBack? = null

        /**
         * The handler reads itemViewState at tap time, so a recycled holder reports its current
         * option, and a tap before any bind reports nothing.
         */
        init {
            binding.textViewJumpBack.setOnClickListener {
                itemViewState?.let {
                    itemClickListener?.invoke(it)
                }
            }
        }

        fun bind(itemViewState: SleepTimerJumpBack) {
            this.itemViewState = itemViewState
            binding.textViewJumpBack.text = itemViewState.toDisplayText(binding.root.context)
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: ((SleepTimerJumpBack) -> Unit)?): SleepTimerJumpBackViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = JumpBackSleepTimerBinding.inflate(inflater, parent, false)
                return SleepTimerJumpBackViewHolder(binding, itemClickListener)
            }
        }
    }
}
