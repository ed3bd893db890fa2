/*
 * Drives the icon-swap animation. On the repeat, when the reversing fade has reached full
 * transparency, it sets the new icon; when the animation ends, it makes the button visible.
 */
package download.ui

import android.view.View
import android.view.animation.Animation
import ui.binding2.PlayerBinding

class DownloadIconAnimationListener(
    private val binding: PlayerBinding,
    private val newIcon: Int
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        binding.download.downloadButton.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        binding.download.downloadButton.setImageResource(newIcon)
    }
}
