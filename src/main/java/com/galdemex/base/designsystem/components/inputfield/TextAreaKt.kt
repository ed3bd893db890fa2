package com.galdemex.base.designsystem.components.inputfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.v_2
import androidx.compose.foundation.text.w_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.text.input.l0_2
import com.galdemex.base.designsystem.theme.ThemeTokens
import f0.o
import gz.c_2

/**
 * Multi-line input field. When maxChars is above zero, the value is cut to that many characters
 * and a length counter is shown below it.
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
    keyboardOptions: l0_2 = l0_2.a_5.a(),
    onImeAction: () -> Unit = NoOpAction,
    onValueChange: (String) -> Unit = NoOpStringAction,
    onSecondaryAction: () -> Unit = NoOpSecondaryAction,
    visualTransformation: v_2? = null,
    textStyle: w_2 = w_2.e.a(),
    textToolbar: h2_2 = q1_2.a_5.b(),
    focusManager: FocusManager = LocalFocusManager.current,
    colors: c_2<o> = gz.a_2.d()
) {
    // Zero means no limit. For example, maxChars 5 turns "abcdefgh" into "abcde".
    val truncatedText = truncateText(maxChars, value)
    Column {
        BaseTextField(
            modifier = modifier,
            label = label,
            value = truncatedText,
            enabled = enabled,
            placeholder = placeholder,
            supportingText = supportingText,
            multiline = true,
            keyboardOptions = keyboardOptions,
            onImeAction = onImeAction,
            onValueChange = onValueChange,
            onSecondaryAction = onSecondaryAction,
            visualTransformation = visualTransformation,
            textStyle = textStyle,
            textToolbar = textToolbar,
            focusRequester = focusManager,
            colors = colors
        )
        // With a limit set, this runs on every composition and passes the cut value back, so the
        // caller can store at most maxChars characters.
        if (maxChars != 0) {
            onValueChange(truncatedText)
            MaxCharsText(truncatedText, maxChars)
        }
    }
}

@Composable
private fun MaxCharsText(
    truncatedText: String,
    maxChars: Int,
) {
    val spaces = ThemeTokens.getSpaces()
    val typography = ThemeTokens.getTypography()

    // Shows the current length against the limit, for example "5 / 10".
    Text(
        text = "${truncatedText.length} / $maxChars",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spaces.startPadding(), top = spaces.topPadding()), // Add some top padding
        color = ThemeTokens.getColors().content().secondary().color(),
        style = typography.caption()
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
    // Keeps the first maximumLimit characters. A negative limit makes removeRange throw.
    inputText.removeRange(maximumLimit, inputText.length)
}
