/*
 * Switches the player screen between its normal layering and one with the finished-book layer
 * raised, by setting translationZ on a fixed set of PlayerBinding views. It also maps a variant to
 * the label resource for its button. setElevated is the only public way to change the layering. It
 * sets every listed view on each call, so repeating it is harmless. Nullable views are skipped
 * when the binding lacks them.
 */
package com.galdemex.evroren.storytelui.player.finishedbook

import android.view.View
import com.galdemex.base.ui.R
import ui.binding2.PlayerBinding
import javax.inject.Inject

class FinishedBookViewHelper @Inject constructor() {

    /**
     * Puts every view that elevate changes back to 0 and hides the background, undoing elevate in
     * full.
     */
    private fun resetElevation(binding: PlayerBinding) {
        binding.composeView.translationZ = 0f
        binding.finishedBookBackground?.visibility = View.GONE
        binding.finishedBookBackground?.translationZ = 0f
        binding.playbackSpeedText.translationZ = 0f
        binding.backwardsImage.translationZ = 0f
        binding.playPauseImage.translationZ = 0f
        binding.bufferingIndicator.translationZ = 0f
        binding.forwardsImage.translationZ = 0f
        binding.sleepTimerImage.translationZ = 0f
        binding.sleepTimerText.translationZ = 0f
        binding.devicesLayout?.translationZ = 0f
        binding.preciseSeekBarLayout.translationZ = 0f
        binding.appBarLayout.translationZ = 0f
        binding.activeChapterLayout.translationZ = 0f
        binding.finishedBookOverlay?.translationZ = 0f
    }

    /**
     * Among sibling views, composeView at 2 draws above the others at 1, and views left unlisted
     * stay at 0, below the background.
     */
    private fun elevate(binding: PlayerBinding) {
        binding.composeView.translationZ = 2f
        binding.finishedBookBackground?.translationZ = 1f
        // The background is shown only while the screen is elevated and is hidden again in
        // resetElevation.
        binding.finishedBookBackground?.visibility = View.VISIBLE
        binding.playbackSpeedText.translationZ = 1f
        binding.backwardsImage.translationZ = 1f
        binding.playPauseImage.translationZ = 1f
        binding.bufferingIndicator.translationZ = 1f
        binding.forwardsImage.translationZ = 1f
        binding.sleepTimerImage.translationZ = 1f
        binding.sleepTimerText.translationZ = 1f
        binding.devicesLayout?.translationZ = 1f
        binding.preciseSeekBarLayout.translationZ = 1f
        binding.appBarLayout.translationZ = 1f
        binding.activeChapterLayout.translationZ = 1f
        binding.finishedBookOverlay?.translationZ = 1f
    }

    fun setElevated(binding: PlayerBinding, shouldElevate: Boolean) {
        if (shouldElevate) {
            elevate(binding)
        } else {
            resetElevation(binding)
        }
    }

    /**
     * The when is exhaustive, so adding an enum constant forces a new branch here. -1 for
     * CONTROL_GROUP is not a valid resource id.
     */
    fun getVariantTextRes(endOfBookVariant: FinishedBookVariant): Int {
        return when (endOfBookVariant) {
            FinishedBookVariant.VARIANT_A -> R.string.find_next_book
            FinishedBookVariant.VARIANT_B -> R.string.open_bookshelf
            FinishedBookVariant.VARIANT_C -> R.string.share
            FinishedBookVariant.CONTROL_GROUP -> -1
        }
    }
}
