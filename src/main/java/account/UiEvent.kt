/*
 * One-off UI events: navigate with an interest-picker flag, or show an error.
 */
package account

import auth2.ErrorMessage

sealed class UiEvent {
    data class Navigate(val showInterestPicker: Boolean) : UiEvent()
    data class ShowError(val errorMessage: ErrorMessage) : UiEvent()
}
