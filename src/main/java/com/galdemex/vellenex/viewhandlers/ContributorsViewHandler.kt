/*
 * Fills the book-details header from a HeaderViewState: a spoken description for the whole header,
 * the cover, the title, and three contributor rows for authors, narrators and podcast hosts.
 * Binding the cover hands back a palette color, which either replaces the background view's color
 * at once or animates towards it from the current one. Each contributor row hides its label and
 * text when its list is empty. Otherwise it sets styled names, a spoken text made of a "by" or
 * "with" word plus the plain names, and a click that passes that same list to
 * onContributorsClicked.
 */
package com.galdemex.vellenex.viewhandlers

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import app.bookdetails.BlockViewState.HeaderViewState
import app.consumable.details.buildAccessibilityDescription
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.asDecoratedSpannedString
import com.galdemex.base.models.viewentities.asDecoratedString
import com.galdemex.base.ui.R
import com.galdemex.base.util.hideAll
import vellenex.databinding.HeaderBinding
import dev.chrisbanes.insetter.applyInsetter

class ContributorsViewHandler(
    private val binding: HeaderBinding,
    private val onContributorsClicked: (contributors: List<ContributorEntity>) -> Unit
) {

    fun bind(viewState: HeaderViewState) {
        binding.root.contentDescription = viewState.buildAccessibilityDescription(
            binding.root.context
        )
        bindCover(viewState)
        bindTitle(viewState)
        bindAuthors(viewState)
        bindNarrators(viewState)
        bindPodcasts(viewState)
    }

    private fun bindCover(headerViewState: HeaderViewState) {
        binding.bookCover.apply {
            // Applies only the top window inset to the cover
            applyInsetter { type(statusBars = true) { padding(top = true) } }
            // The lambda gets a palette color from the cover binding and tints the separate
            // background view behind the header with it.
            bind(headerViewState.coverViewState) { paletteColor ->
                val currentBackgroundColor =
                    (this@ContributorsViewHandler.binding.backgroundColor.background as? ColorDrawable)?.color
                // Nothing happens when the palette color equals the color already shown, so a
                // rebind with the same color starts no new animation.
                if (currentBackgroundColor == null || currentBackgroundColor != paletteColor) {
                    // Animation needs a color to start from and the view state's flag; a first
                    // color, or a disabled flag, is set at once in the else branch.
                    if (currentBackgroundColor != null && headerViewState.isHeaderAnimationEnabled) {
                        // ofArgb blends each ARGB channel over 300 ms, and every frame writes the
                        // blended value as the background, so the last frame leaves exactly
                        // paletteColor.
                        ValueAnimator.ofArgb(currentBackgroundColor, paletteColor).apply {
                            duration = 300
                            addUpdateListener {
                                this@ContributorsViewHandler.binding.backgroundColor.setBackgroundColor(it.animatedValue as Int)
                            }
                            start()
                        }
                    } else {
                        this@ContributorsViewHandler.binding.backgroundColor.setBackgroundColor(paletteColor)
                    }
                }
            }
        }
    }

    private fun bindTitle(headerViewState: HeaderViewState) {
        binding.title.setText(headerViewState.title)
    }

    private fun bindAuthors(headerViewState: HeaderViewState) {
        // With no authors, both the "by" label and the names view are hidden, not left blank.
        if (headerViewState.authors.isEmpty()) {
            hideAll(binding.byAuthorLabel)
            hideAll(binding.author)
        } else {
            val context = binding.root.context
            binding.author.text = headerViewState.authors.asDecoratedSpannedString(context)
            // Screen readers hear the "by" string plus the undecorated names, e.g. "by Ann Lee, Bo
            // Kim", while the visible text keeps its spans.
            binding.author.contentDescription =
                "${binding.author.context.getString(R.string.by)} ${headerViewState.authors.asDecoratedString(
                    context
                )}"
            // The click hands over the whole author list, not the single name that was tapped.
            binding.author.setOnClickListener { onContributorsClicked(headerViewState.authors) }
        }
    }

    private fun bindPodcasts(headerViewState: HeaderViewState) {
        if (headerViewState.hosts.isEmpty()) {
            hideAll(binding.byPodcastLabel)
            hideAll(binding.podcast)
        } else {
            val context = binding.root.context
            binding.podcast.text = headerViewState.hosts.asDecoratedSpannedString(context)
            binding.podcast.contentDescription =
                "${context.getString(R.string.by)} ${headerViewState.hosts.asDecoratedString(context)}"
            binding.podcast.setOnClickListener { onContributorsClicked(headerViewState.hosts) }
        }
    }

    private fun bindNarrators(headerViewState: HeaderViewState) {
        if (headerViewState.narrators.isEmpty()) {
            hideAll(binding.withNarratorLabel)
            hideAll(binding.narrator)
        } else {
            val context = binding.root.context
            binding.narrator.text = headerViewState.narrators.asDecoratedSpannedString(context)
            // Narrators are announced with the "with" string instead of "by".
            binding.narrator.contentDescription =
                "${binding.narrator.context.getString(R.string.with)} ${headerViewState.narrators.asDecoratedString(
                    context
                )}"
            binding.narrator.setOnClickListener { onContributorsClicked(headerViewState.narrators) }
        }
    }
}
