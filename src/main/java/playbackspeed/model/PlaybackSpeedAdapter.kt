/*
 * Shows each custom playback speed as a RecyclerView item labelled with the value followed by x.
 * setCustomPlaybackSpeeds copies the incoming list into the adapter's own list and redraws every
 * row. The view holder formats one value at a time.
 */
package playbackspeed.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding2.PlaybackSpeedItemBinding

class PlaybackSpeedAdapter : RecyclerView.Adapter<PlaybackSpeedAdapter.PlaybackSpeedViewHolder>() {
    private val customPlaybackSpeeds = mutableListOf<Float>()

    override fun getItemCount(): Int {
        return customPlaybackSpeeds.size
    }

    override fun onBindViewHolder(holder: PlaybackSpeedViewHolder, position: Int) {
        holder.bindSpeed(customPlaybackSpeeds[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaybackSpeedViewHolder {
        val binding =
            PlaybackSpeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaybackSpeedViewHolder(binding)
    }

    fun setCustomPlaybackSpeeds(customPlaybackSpeedList: List<Float>) {
        // A list with equal contents skips both the copy and the refresh. Otherwise the whole list
        // is replaced and every row is rebound, with no per-item change events.
        if (customPlaybackSpeedList == customPlaybackSpeeds) {
            return
        }
        customPlaybackSpeeds.clear()
        customPlaybackSpeeds.addAll(customPlaybackSpeedList)
        notifyDataSetChanged()
    }

    class PlaybackSpeedViewHolder(private val binding: PlaybackSpeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindSpeed(speed: Float) {
            binding.speedText.text = "${speed}x"
        }
    }
}
