package com.galdemex.base.designsystem.components.inputfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.galdemex.base.designsystem.components.images.SizedImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Editable text field drawn by [BaseTextField], which has no slot for prefix, suffix, onClick or
 * textStyle. isError defaults to true, so callers wanting the non-error state must pass false
 * explicitly.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String? = null,
    label: String = "",
    placeholder: String = "",
    enabled: Boolean = true,
    prefix: String? = null,
    suffix: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: SizedImage? = null,
    singleLine: Boolean = true,
    trailingIcon: SizedImage? = null,
    supportingText: String? = null,
    isError: Boolean = true,
    onDone: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
    visualTransformation: VisualTransformation? = null,
    textStyle: TextStyle = TextStyle.Default,
    textToolbar: TextToolbar = LocalTextToolbar.current,
    focusRequester: FocusManager = LocalFocusManager.current,
    coverCollection: ImmutableList<AutofillType> = persistentListOf()
) {
    // readOnly is fixed to false here and cannot be overridden by callers. The toolbar is provided
    // around the field; an error shows the supporting text as the error text.
    CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
        BaseTextField(
            modifier = modifier,
            value = value.orEmpty(),
            label = label.takeIf { it.isNotEmpty() },
            placeholder = placeholder.takeIf { it.isNotEmpty() },
            enabled = enabled,
            supportingText = if (isError) "" else supportingText.orEmpty(),
            errorText = if (isError) supportingText else null,
            keyboardOptions = keyboardOptions,
            leadingIcon = leadingIcon,
            multipleLines = !singleLine,
            trailingIcon = trailingIcon,
            onValueChange = onValueChange,
            keyboardActions = KeyboardActions(
                onDone = { onDone() },
                onNext = { focusRequester.moveFocus(FocusDirection.Down) },
            ),
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            focusManager = focusRequester,
            autofillTypes = coverCollection,
        )
    }
}
