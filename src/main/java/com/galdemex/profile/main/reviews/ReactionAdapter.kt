/*
 * Lists a review's reactions as tags, each with an icon and a name. The adapter draws only from
 * displayedReactions, a mutable copy filled from the constructor list. Code holding the adapter
 * can therefore change what is shown without touching the source list, but a notify call is needed
 * before the change appears.
 */
package com.galdemex.profile.main.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galdemex.base.models.profile.Reaction
import com.galdemex.base.ui.R
import app.reviews.databinding.EmotionTagBinding

class ReactionAdapter(
    private val reactions: List<Reaction>
) : RecyclerView.Adapter<ReactionAdapter.ReactionViewHolder>() {

    /**
     * Filled once in init by addAll, so later edits to this list or to reactions do not affect the
     * other.
     */
    val displayedReactions = mutableListOf<Reaction>()

    init {
        displayedReactions.addAll(reactions)
    }

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        holder.bind(displayedReactions[position])
    }

    override fun getItemCount(): Int {
        return displayedReactions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder {
        val binding = EmotionTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReactionViewHolder(binding)
    }

    inner class ReactionViewHolder(private val binding: EmotionTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reaction: Reaction) {
            binding.apply {
                tagLayout.setBackgroundResource(R.drawable.rounded_button_transparent_with_border)
                // Called without an ImageLoader, so Coil uses its default loader rather than the
                // one injected into ProfileReviewsAdapter.
                emotionIcon.load(reaction.imageUrl)
                emotionName.text = reaction.name
            }
        }
    }
}
