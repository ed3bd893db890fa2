/*
 * Base ViewModel contract exposing the forgot-password UI state as a read-only StateFlow.
 */
package com.galdemex.authentication.ui.forgotpassword

import account.ForgotPasswordUiState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class UiStateViewModel : ViewModel() {
    abstract fun getUiState(): StateFlow<ForgotPasswordUiState>
}
