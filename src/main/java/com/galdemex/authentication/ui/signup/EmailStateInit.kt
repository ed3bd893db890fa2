/*
 * Creates the sign-up email field's starting state; each call returns a fresh mutable state
 * holding an empty TextFieldValue.
 */
package com.galdemex.authentication.ui.signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

object EmailStateInit : Function0<MutableState<TextFieldValue>> {

    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue())
    }
}
