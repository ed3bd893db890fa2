/*
 * Immutable main-screen state holding whether shake-to-feedback is shown.
 */
package grit.galdemex.mod

data class MainActivityViewState(
    val showShakeToFeedback: Boolean,
)
