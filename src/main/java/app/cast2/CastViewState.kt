/*
 * Cast UI state that defaults to no device name and hidden.
 */
package app.cast2

data class CastViewState(
    val deviceName: String = "",
    val isVisible: Boolean = false
)
