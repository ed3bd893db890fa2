/*
 * Drives the play-sample button from a PlaySampleViewState: its visibility, activated state, label
 * and click listener are all set again on each bindPreview call.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.View
import app.bookdetails.BlockViewState
import com.galdemex.vellenex.R
import vellenex.databinding.PlaySampleBinding

internal class PlayPreviewController(
    private val binding: PlaySampleBinding,
    private val onPreviewClickedListener: () -> Unit,
) {
    fun bindPreview(viewState: BlockViewState.PlaySampleViewState) {
        binding.playPreviewButton.visibility =
            if (viewState.displaySampleButton) View.VISIBLE else View.GONE

        // Activated mirrors isPlaying, so state-list drawables keyed on the activated state can
        // tell playing from idle.
        binding.playPreviewButton.isActivated = viewState.isPlaying
        // While playing, progress and duration are shown in whole seconds: 65000 ms gives "01:05",
        // and anything under 1000 ms gives "00:00".
        binding.playPreviewButton.text = if (viewState.isPlaying) {
            binding.root.context.getString(
                R.string.play_sample_text,
                DurationFormatter.format(viewState.progress),
                DurationFormatter.format(viewState.sampleDuration),
            )
        } else {
            binding.root.context.getString(com.galdemex.base.ui.R.string.book_details_preview_audio_book)
        }
        binding.playPreviewButton.setOnClickListener { view ->
            onPreviewClick(view)
        }
    }

    private fun onPreviewClick(view: View) {
        onPreviewClickedListener.invoke()
    }
}
