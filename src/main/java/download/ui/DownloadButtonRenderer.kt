/*
 * Renders the player's download button and its progress indicator from a
 * ConsumableFormatDownloadState. bind picks an icon for the state. On the first call after
 * construction or reset it sets that icon directly; later it animates a swap only when the icon
 * differs from the previous one. bind then updates the accessibility description and the progress
 * bar. lastIconRes is the only state kept between calls. The progress bar fades in while
 * downloading and fades out otherwise, and its visibility changes only when each fade ends.
 */
package download.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.galdemex.evroren.storytelui.R
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.ui.R as BaseUiR
import javax.inject.Inject
import timber.log.Timber
import ui.binding2.PlayerBinding

class DownloadButtonRenderer @Inject constructor() {

    /**
     * Icon chosen by the last bind; null before the first bind and after reset.
     */
    private var lastIconRes: Int? = null

    private fun createFadeInAnimation(view: View): Animation =
        AlphaAnimation(0f, 1f).apply {
            duration = 200
            setAnimationListener(
                AnimationEndCallback {
                    // Visibility is set only when the fade finishes, so isVisible stays false
                    // while the fade-in runs.
                    view.visibility = View.VISIBLE
                },
            )
        }

    private fun createFadeOutAnimation(view: View): Animation =
        AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(
                AnimationEndCallback {
                    // INVISIBLE keeps the view's layout space, unlike GONE.
                    view.visibility = View.INVISIBLE
                },
            )
        }

    private fun fadeInIfHidden(view: View) {
        if (!view.isVisible) {
            view.startAnimation(createFadeInAnimation(view))
        }
    }

    private fun fadeOut(view: View) {
        view.startAnimation(createFadeOutAnimation(view))
    }

    // Fades out, swaps the icon when the animation repeats, then fades back in.
    private fun createIconSwapAnimation(
        binding: PlayerBinding,
        newDrawable: Int,
    ): Animation =
        AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(DownloadIconAnimationListener(binding, newDrawable))
            // With REVERSE and one repeat, the animation plays 1→0 and then 0→1, about 400 ms in
            // all. The listener swaps the icon at the repeat, while the button is fully
            // transparent.
            repeatMode = Animation.REVERSE
            repeatCount = 1
        }

    private fun iconForState(downloadState: DownloadState): Int {
        return when (downloadState) {
            DownloadState.NOT_DOWNLOADED -> R.drawable.ic_circle_arrow_down
            // Queued and downloading both show the stop icon.
            DownloadState.QUEUED,
            DownloadState.DOWNLOADING,
            -> R.drawable.ic_orange_download_stop
            DownloadState.DOWNLOADED -> R.drawable.ic_circle_arrow_down_solid
            else -> {
                // ERROR has no case here, so it lands in this branch too and shows the
                // not-downloaded icon.
                Timber.d("Unknown download state: %s. Not Downloaded will be rendered.", downloadState)
                R.drawable.ic_circle_arrow_down
            }
        }
    }

    private fun setIcon(
        binding: PlayerBinding,
        iconRes: Int,
        showProgress: Boolean,
    ) {
        binding.download.downloadButton.setImageResource(iconRes)
        // This can only turn the bar on; hiding it is left to updateProgress.
        if (showProgress) binding.download.downloadProgress.isVisible = true
    }

    private fun updateContentDescription(binding: PlayerBinding, state: ConsumableFormatDownloadState) {
        val view = binding.download.downloadButton
        // States with no case below keep whatever description was set before.
        when (state.downloadState) {
            DownloadState.NOT_DOWNLOADED ->
                view.contentDescription =
                    view.context.getString(BaseUiR.string.acc_download_button_is_not_downloaded)

            DownloadState.ERROR ->
                view.contentDescription =
                    view.context.getString(BaseUiR.string.acc_download_button_has_failed)

            DownloadState.QUEUED,
            DownloadState.DOWNLOADING,
            ->
                view.contentDescription =
                    view.context
                        .getString(BaseUiR.string.acc_download_button_is_downloading_cancel)

            DownloadState.DOWNLOADED ->
                view.contentDescription =
                    view.context.getString(BaseUiR.string.acc_download_button_is_downloaded)

            else -> {}
        }
    }

    private fun updateProgress(
        isDownloading: Boolean,
        progress: Int,
        binding: PlayerBinding,
    ) {
        val progressIndicator = binding.download.downloadProgress

        if (isDownloading) {
            progressIndicator.progress = progress
            fadeInIfHidden(progressIndicator)
        } else {
            // Reset to 0 so the bar starts empty the next time it is shown.
            progressIndicator.progress = 0
            // A running fade-in is still replaced, or it would end by showing the bar.
            if (progressIndicator.isVisible || progressIndicator.animation != null) fadeOut(progressIndicator)
        }
    }

    private fun animateIconChange(binding: PlayerBinding, newIcon: Int) {
        val anim = createIconSwapAnimation(binding, newIcon)
        binding.download.downloadButton.startAnimation(anim)
    }

    fun reset() {
        lastIconRes = null
    }

    fun bind(
        binding: PlayerBinding,
        downloadState: ConsumableFormatDownloadState,
    ) {
        val newIcon = iconForState(downloadState.downloadState)
        val previousIcon = lastIconRes

        when {
            // First bind since construction or reset: set the icon at once, with no animation.
            previousIcon == null ->
                setIcon(binding, newIcon, downloadState.isDownloading)

            // An unchanged icon does nothing. For example, DOWNLOADING at 10% and then 20% only
            // moves the progress bar, while DOWNLOADING to DOWNLOADED animates.
            newIcon != previousIcon ->
                animateIconChange(binding, newIcon)
        }

        // Recorded before any swap animation finishes, so the next bind compares against the
        // target icon rather than the one still on screen.
        lastIconRes = newIcon

        updateContentDescription(binding, downloadState)

        // percentageDownloaded is written straight into the indicator's progress, so its meaning
        // depends on the indicator's max.
        updateProgress(downloadState.isDownloading, downloadState.percentageDownloaded, binding)
    }
}
