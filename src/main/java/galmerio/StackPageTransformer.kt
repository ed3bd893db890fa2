/*
 * Lays ViewPager2 pages out as a stack: the current and earlier pages sit flat, while the next
 * three are pulled back almost a full width so they peek out behind it, raised slightly. A lower
 * translationZ for farther pages draws them underneath.
 */
package galmerio

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

internal class StackPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        ViewCompat.setTranslationZ(page, -abs(position))

        when {
            position <= 0 -> {
                page.scaleX = 1f
                page.scaleY = 1f
                page.translationX = 0f
                page.translationY = 0f
                page.elevation = 1f
            }
            position <= 1 -> {
                page.translationX = -(page.width / 1.04f) * position
                page.translationY = -(page.height * (position * 0.08f))
                page.elevation = 0f
            }
            position <= 2 -> {
                page.translationX = -(page.width / 1.04f) * position
                // Keeps the lift continuous: at position 1 this gives 0.08 of the height, matching
                // the branch above, and at 2 it gives 0.04, matching the branch below.
                page.translationY = -(page.height * 0.04f) * (3 - position)
            }
            position <= 3 -> {
                page.translationX = -(page.width / 1.04f) * position
                page.translationY = -(page.height * 0.04f)
            }
            else -> {
                page.scaleX = 1f
                page.scaleY = 1f
                page.alpha = 1f
                page.translationX = 0f
                page.translationY = 0f
            }
        }
    }
}
