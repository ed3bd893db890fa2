/*
 * RecyclerView adapter showing each emotion as a name beside a progress bar; callers replace the
 * whole list through submitEmotions, which redraws every row rather than diffing.
 */
package emotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reviews.databinding.TopEmotionsItemBinding
import com.galdemex.base.database.emotions.Emotion
import javax.inject.Inject

class EmotionAdapter @Inject constructor() :
    RecyclerView.Adapter<EmotionAdapter.EmotionViewHolder>() {

    private val emotions = mutableListOf<Emotion>()

    override fun getItemCount(): Int = emotions.size

    /**
     * Returns the adapter's own backing list rather than a copy, so it reflects later submissions.
     */
    fun getEmotions(): List<Emotion> = emotions

    override fun onBindViewHolder(holder: EmotionViewHolder, position: Int) {
        val emotion = emotions[position]
        holder.bind(emotion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotionViewHolder {
        val view =
            TopEmotionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmotionViewHolder(view)
    }

    /**
     * Copies the elements in, so later changes to the caller's list are not seen; an empty list
     * clears the rows.
     */
    fun submitEmotions(data: List<Emotion>) {
        emotions.clear()
        emotions.addAll(data)
        // Rebinds every visible row without item animations.
        notifyDataSetChanged()
    }

    inner class EmotionViewHolder(private val binding: TopEmotionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(emotion: Emotion) {
            binding.emotionName.text = emotion.name
            binding.progressBar.progress = emotion.percentage.toInt()
        }
    }
}
