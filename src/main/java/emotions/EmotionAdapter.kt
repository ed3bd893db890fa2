/*
 * Shows Emotion items in a RecyclerView. Each row is an EmotionTagBinding holding the emotion's
 * name and an icon that Coil's shared image loader fetches from the emotion's image URL. Data
 * arrives through the DataReceiver addData() callback, which appends to the list and refreshes
 * every row. Nothing here removes items, so passing the same data twice shows duplicate rows.
 */
package emotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.errorviews.DataReceiver
import app.reviews.databinding.EmotionTagBinding
import coil.Coil
import coil.request.ImageRequest
import com.galdemex.base.database.emotions.Emotion
import javax.inject.Inject

class EmotionAdapter
@Inject
constructor() : RecyclerView.Adapter<EmotionAdapter.EmotionViewHolder>(),
    DataReceiver<List<Emotion>> {

    // This list is public and mutable. Code that replaces or edits it directly must also notify
    // the adapter.
    var emotions: MutableList<Emotion> = mutableListOf()

    override fun getItemCount(): Int = emotions.size

    override fun onBindViewHolder(holder: EmotionViewHolder, position: Int) =
        holder.bind(emotions[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EmotionTagBinding.inflate(inflater, parent, false)
        return EmotionViewHolder(binding)
    }

    inner class EmotionViewHolder(private val binding: EmotionTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(emotion: Emotion) {
            // load icon
            val imageView = binding.emotionIcon
            val iconUrl = emotion.imageUrl
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(iconUrl)
                .target(imageView)
                .build()
            // The request loads asynchronously into the target ImageView. Rebinding a recycled row
            // enqueues a fresh request for that same view.
            imageLoader.enqueue(request)

            binding.emotionName.setText(emotion.name)
        }

    }

    override fun addData(data: List<Emotion>) {
        emotions.addAll(data)
        // This redraws all rows rather than notifying only the appended range.
        notifyDataSetChanged()
    }

}
