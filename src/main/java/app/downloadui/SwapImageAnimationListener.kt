/*
 * Animation listener that sets a new drawable on each repeat and makes the view visible at the
 * end, which is what the icon cross-fade relies on.
 */
package app.downloadui

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.annotation.DrawableRes

class SwapImageAnimationListener(
    private val view: ImageView,
    @param:DrawableRes private val newDrawable: Int,
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
        view.setImageResource(newDrawable)
    }

    override fun onAnimationStart(animation: Animation?) {
        // no-op
    }
}
