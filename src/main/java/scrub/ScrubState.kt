package scrub

import android.view.View

/**
 * Remembers the position the shown regret button scrubs back to and which button shows it, so the
 * same seek repeated does not animate the button again.
 */
class ScrubState {
    var position: Long = -1L
        private set
    private var view: View? = null

    fun update(position: Long, view: View?) {
        this.position = position
        this.view = view
    }

    fun isScrubbingTo(position: Long, view: View): Boolean =
        this.position == position && this.view === view
}
