/*
 * Shows a download button's icon and progress bar for one download state, animating changes. bind
 * maps the state to a drawable, sets it directly on the first call and cross-fades it on later
 * changes. It then shows or hides the progress bar with fades. The binder keeps the last icon it
 * set, so whether a swap animates depends on earlier bind calls on the same instance.
 */
package app.downloadui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.util.R
import javax.inject.Inject
import timber.log.Timber

private const val ANIMATION_DURATION = 500L

class DownloadIconBinder @Inject constructor() {
    /**
     * Null until the first bind; it lets an unchanged icon skip the animation.
     */
    private var lastIconRes: Int? = null

    fun bind(
        downloadImage: ImageView,
        downloadProgress: ProgressBar,
        downloadState: ConsumableFormatDownloadState
    ) {
        val iconRes = downloadState.downloadState.iconForState()

        // The first bind sets the icon at once, with no animation.
        if (lastIconRes == null) {
            downloadImage.setImageResource(iconRes)
        } else {
            // if the icon is different then run the animation on the image view
            if (lastIconRes != iconRes) {
                downloadImage.swapIcon(iconRes)
            }
        }
        lastIconRes = iconRes
        downloadProgress.updateVisibility(downloadState.isDownloading)
        downloadProgress.updateProgress(
            downloadState.isDownloading,
            downloadState.percentageDownloaded
        )
    }

    private fun View.updateVisibility(visible: Boolean) {
        if (visible) {
            showView()
        } else {
            hideView()
        }
    }

    /**
     * When not downloading, progress resets to 0 so a later download starts from an empty bar.
     */
    private fun ProgressBar.updateProgress(downloading: Boolean, progress: Int) {
        if (downloading) {
            this.progress = progress
            showView()
        } else {
            this.progress = 0
            hideView()
        }
    }

    private fun View.showView() {
        // Visibility becomes VISIBLE only when the fade-in ends, so until then the view keeps its
        // earlier visibility.
        if (this.visibility != View.VISIBLE) {
            startAnimation(this.createFadeInAnimation())
        }
    }

    private fun View.hideView() {
        // Fades only a shown view or one still fading in; ends INVISIBLE, so layout space is kept.
        if (this.visibility == View.VISIBLE || this.animation != null) {
            startAnimation(this.createFadeOutAnimation())
        }
    }

    /**
     * QUEUED shares the stop icon with DOWNLOADING, and any other state falls back to the
     * not-downloaded arrow.
     */
    @DrawableRes
    private fun DownloadState.iconForState(): Int {
        return when (this) {
            DownloadState.NOT_DOWNLOADED -> R.drawable.ic_circle_arrow_down
            DownloadState.DOWNLOADED -> R.drawable.ic_circle_arrow_down_solid
            DownloadState.DOWNLOADING, DownloadState.QUEUED -> R.drawable.ic_download_stop
            else -> {
                Timber.d("Unknown download state: %s. Not Downloaded will be rendered.", this)
                R.drawable.ic_circle_arrow_down
            }
        }
    }

    private fun ImageView.swapIcon(@DrawableRes iconRes: Int) {
        startAnimation(createIconSwapAnimation(this, iconRes))
    }

    private fun createIconSwapAnimation(
        imageView: ImageView,
        @DrawableRes drawableResId: Int
    ): AlphaAnimation {
        // Fades from 1 to 0 in 500 ms, then repeats once reversed, for 1000 ms in all. The
        // listener swaps the drawable at the repeat, while the image is fully transparent.
        return AlphaAnimation(1.0f, 0.0f).apply {
            duration = ANIMATION_DURATION
            setAnimationListener(SwapImageAnimationListener(imageView, drawableResId))
            repeatMode = Animation.REVERSE
            repeatCount = 1
        }
    }

    private fun View.createFadeInAnimation(): Animation {
        return AlphaAnimation(0.0f, 1.0f).apply {
            duration = ANIMATION_DURATION
            setAnimationListener(OnDoneAnimationListener { this@createFadeInAnimation.visibility = View.VISIBLE })
        }
    }

    private fun View.createFadeOutAnimation(): Animation {
        return AlphaAnimation(1.0f, 0.0f).apply {
            duration = ANIMATION_DURATION
            setAnimationListener(OnDoneAnimationListener { this@createFadeOutAnimation.visibility = View.INVISIBLE })
        }
    }
}
