/*
 * Renders a multi-line text field with an optional character counter, and leaves the field itself
 * to BaseTextField. TextArea cuts the incoming value with truncateText and shows the cut text.
 * When maxChars is not zero, it also sends the cut value back through onValueChange and shows
 * MaxCharsText under the field. The caller owns the text state, so the cut only lasts once the
 * caller stores the value sent back.
 */
package com.galdemex.base.designsystem.components.inputfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.galdemex.base.designsystem.theme.ThemeTokens
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A maxChars of 0 means no limit and no counter. A null visualTransformation falls back to
 * VisualTransformation.None, and a null supportingText becomes an empty string.
 */
@Composable
fun TextArea(
    modifier: Modifier = Modifier,
    label: String? = null,
    value: String = "",
    enabled: Boolean = true,
    placeholder: String? = null,
    supportingText: String? = null,
    maxChars: Int = 0,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onImeAction: () -> Unit = NoOpAction,
    onValueChange: (String) -> Unit = NoOpStringAction,
    onSecondaryAction: () -> Unit = NoOpSecondaryAction,
    visualTransformation: VisualTransformation? = null,
    textStyle: TextStyle = TextStyle.Default,
    textToolbar: TextToolbar = LocalTextToolbar.current,
    focusManager: FocusManager = LocalFocusManager.current,
    colors: ImmutableList<AutofillType> = persistentListOf()
) {
    // With maxChars 5 and value "abcdefg" this gives "abcde"; with maxChars 0 the value passes
    // through unchanged.
    val truncatedText = truncateText(maxChars, value)
    Column {
        // The toolbar is provided around the field; the keyboard action calls onImeAction.
        CompositionLocalProvider(LocalTextToolbar provides textToolbar) {
            // The field gets the cut text rather than value, so it never shows more than maxChars
            // characters, even before the caller stores the cut value; colors reaches
            // BaseTextField as autofillTypes.
            BaseTextField(
                modifier = modifier,
                label = label,
                value = truncatedText,
                enabled = enabled,
                placeholder = placeholder,
                supportingText = supportingText.orEmpty(),
                multipleLines = true,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = { onImeAction() }),
                onValueChange = onValueChange,
                onClearClick = onSecondaryAction,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                focusManager = focusManager,
                autofillTypes = colors
            )
        }
        // With a limit set, this runs after the value changes and passes the cut value back, so the
        // caller can store at most maxChars characters.
        if (maxChars != 0) {
            // The effect is keyed on both strings, so it reruns when either changes. With maxChars
            // 3 and value "abcd" it sends "abc" once, and after the caller stores that, the
            // strings match and nothing more is sent.
            LaunchedEffect(value, truncatedText) {
                if (truncatedText != value) onValueChange(truncatedText)
            }
            MaxCharsText(truncatedText, maxChars)
        }
    }
}

/**
 * Caption line giving the current length over the limit, styled from ThemeTokens spacing,
 * typography and secondary text colour.
 */
@Composable
private fun MaxCharsText(
    truncatedText: String,
    maxChars: Int,
) {
    val spaces = ThemeTokens.spaces
    val typography = ThemeTokens.typography

    // The length comes from the cut text, so with maxChars 200 and a 250-character value it reads
    // "200 / 200".
    Text(
        text = "${truncatedText.length} / $maxChars",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spaces.startPadding, top = spaces.topPadding), // Add some top padding
        color = ThemeTokens.colors.content.text.secondary,
        style = typography.caption
    )
}

/**
 * Truncate the given input text to the maximum limit if needed
 * @param maximumLimit maximum allowed char limit
 * @param inputText user typed text
 */
private fun truncateText(
    maximumLimit: Int,
    inputText: String,
): String = if (maximumLimit == 0 || inputText.length <= maximumLimit) inputText else {
    // Removes from index maximumLimit to the end, so exactly maximumLimit characters remain.
    inputText.removeRange(maximumLimit, inputText.length)
}
