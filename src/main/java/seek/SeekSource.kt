/*
 * Origin of a seek: the seekbar, a button, or a long button press.
 */
package seek

enum class SeekSource {
    SEEKBAR,
    BUTTONS,
    BUTTON_LONG_PRESS,
}
