/*
 * Two-state screen status as singleton objects with no payload.
 */
package app.screen

sealed class ScreenState {
    object Idle : ScreenState()
    object Failed : ScreenState()
}
