/*
 * Nudges a MotionLayout that is partway through its transition forward by 1E-7, after rebuilding
 * its scene; it does nothing at progress 0.
 */
package app.ui.helpers

import androidx.constraintlayout.motion.widget.MotionLayout
import com.galdemex.vertical_lists.R

fun MotionLayout.nudgeProgress() {
    if (this.progress != 0f) {
        this.rebuildScene()
        this.fireTrigger(R.id.start, true, this.progress + 1E-7f)
        this.progress += 1E-7f
    }
}
