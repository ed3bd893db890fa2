package sleeptimer3

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding2.TimeItemBinding

class TimeListAdapter(
    private var timeList: List<String> = mutableListOf(),
    private val endlessScroll: Boolean = true,
    private val textGravity: Int = Gravity.CENTER
) : RecyclerView.Adapter<TimeListAdapter.TimeViewHolder>() {

    /**
     * In endless mode a non-empty list reports Int.MAX_VALUE items, so it can scroll almost
     * without end while the real entries repeat.
     */
    override fun getItemCount(): Int =
        if (endlessScroll && timeList.isNotEmpty()) Int.MAX_VALUE else timeList.size

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        // Wraps the position onto the real list; with 24 entries, position 50 shows entry 2.
        val fixedPosition = if (endlessScroll) position % timeList.size else position
        holder.bindTime(timeList[fixedPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val itemBinding = TimeItemBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return TimeViewHolder(itemBinding, textGravity)
    }

    fun setTimeList(timeList: List<String>) {
        this.timeList = timeList
        // The whole list is redrawn, since no per-item change is computed.
        notifyDataSetChanged()
    }

    class TimeViewHolder(private val binding: TimeItemBinding,
                         private val textGravity: Int) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Gravity is fixed per adapter, so it is set once when the holder is created, not on
            // every bind.
            binding.textView.gravity = textGravity
        }

        fun bindTime(time: String) {
            binding.textView.text = time
        }
    }
}
