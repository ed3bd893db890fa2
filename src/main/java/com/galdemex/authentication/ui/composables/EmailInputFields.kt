/*
 * Renders an email field and a password field stacked in a column. Each keystroke is written back
 * into MutableState holders that the caller owns. The email and password strings are shown as each
 * field's error text. Password visibility is local remembered state that selects the trailing
 * icon, its accessibility label and the masking transformation together, and the field's clear
 * callback flips it. The keyboard Done action on the password field calls onPasswordChanged.
 */
package com.galdemex.authentication.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.BaseTextField
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R.string
import app.icons2.Eye
import app.icons2.EyeSlash
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.persistentListOf

@Composable
fun EmailInputFields(
    emailInput: MutableState<TextFieldValue>,
    email: String = "",
    passwordInput: MutableState<TextFieldValue>,
    password: String = "",
    passwordKeyboardType: AutofillType = AutofillType.Password,
    passwordPlaceholder: String,
    onPasswordChanged: () -> Unit = {},
) {

    // Visibility lives only inside this composable and starts masked, so callers cannot read or
    // set it. It returns to hidden if the composable leaves the composition.
    val passwordVisible = remember { mutableStateOf(false) }
    // The icon shows what a tap would do: an eye while the text is hidden and a slashed eye while
    // it is shown. This matches the accessibility text chosen below.
    val icon = if (passwordVisible.value) {
        AllIcons.Regular.EyeSlash
    } else {
        AllIcons.Regular.Eye
    }

    val iconDescription =
        if (passwordVisible.value) stringResource(string.accessibility_hide_password)
        else stringResource(string.accessibility_show_password)

    // None shows the raw text; otherwise each character is masked. A new
    // PasswordVisualTransformation is built on every recomposition while the password is hidden.
    val visualTransformation = if (passwordVisible.value) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(
            GaldemexThemeTokens.spaces.large
        ),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(bottom = GaldemexThemeTokens.spaces.large),
    ) {

        BaseTextField(
            value = emailInput.value.text,
            onValueChange = { text ->
                emailInput.value = TextFieldValue(text)
            },
            placeholder = stringResource(string.enter_email),
            label = stringResource(id = string.email),
            errorText = email,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            autofillTypes = persistentListOf(AutofillType.EmailAddress, AutofillType.Username),
        )

        BaseTextField(
            value = passwordInput.value.text,
            onValueChange = { text ->
                passwordInput.value = TextFieldValue(text)
            },
            placeholder = passwordPlaceholder,
            label = stringResource(id = string.password),
            errorText = password,
            visualTransformation = visualTransformation,
            onClearClick = {
                passwordVisible.value = !passwordVisible.value
            },
            trailingIcon = StaticIconHolder(icon, iconDescription),
            keyboardActions = KeyboardActions(onDone = { onPasswordChanged() }),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            autofillTypes = persistentListOf(passwordKeyboardType),
        )

    }

}
