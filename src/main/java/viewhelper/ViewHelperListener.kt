package viewhelper

/**
 * The screen a ViewHelper serves: it reads the playback position there when a seek button press
 * starts without one.
 */
interface ViewHelperListener {
    val playbackPosition: Long
}
