/*
 * Names the four kinds of control a dialog button can be.
 */
package dialog

enum class ButtonType {
    BUTTON, RADIO, CHECKBOX, SWITCH
}
