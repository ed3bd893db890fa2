package torvolin

import android.view.animation.Animation
import com.braze.models.inappmessage.IInAppMessage

/**
 * Animations for in-app messages when opening and closing
 */
interface InAppMessageAnimationFactory {
    /**
     * Get the animation for opening the inapp message
     */
    fun openAnimation(inAppMessage: IInAppMessage): Animation
    /**
     * Get the animation for closin an inapp message
     */
    fun closeAnimation(inAppMessage: IInAppMessage): Animation
}
