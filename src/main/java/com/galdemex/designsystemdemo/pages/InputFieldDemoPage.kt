/*
 * Renders a vertical, scrollable list of four text field samples from the design system: one with
 * no value and icons on both sides, one with a value and icons, one flagged as an error, and one
 * disabled. The first three share one keyboard options object asking for an email keyboard with a
 * Done action. Horizontal padding and the gap between items both come from the theme spacing
 * tokens, so changing those tokens reflows the whole page.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.icons2.CirclePlus
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons2.Regular

/**
 * The list state defaults to one remembered here, but a caller can pass its own to read or control
 * the scroll position from outside.
 */
@Composable
fun InputFieldDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    val spacing = GaldemexThemeTokens.spaces

    // One instance is reused by three fields, so changing it here changes the keyboard for all of
    // them at once.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Done
    )

    // The caller's modifier comes first and the horizontal padding is appended after it.
    LazyColumn(
        modifier = modifier.padding(horizontal = spacing.medium),
        state = state,
        verticalArrangement = Arrangement.spacedBy(spacing.large),
    ) {
        // Omits value, so this field shows whatever TextField uses by default.
        item {
            TextField(
                label = "Label",
                placeholder = "Placeholder text",
                supportingText = "Helper text",
                leadingIcon = StaticIconHolder(AllIcons.Regular.CirclePlus),
                trailingIcon = StaticIconHolder(AllIcons.Regular.CirclePlus),
                keyboardOptions = keyboardOptions
            )
        }
        item {
            TextField(
                label = "Label",
                value = "Input text",
                placeholder = "Placeholder text",
                supportingText = "Helper text",
                leadingIcon = StaticIconHolder(AllIcons.Regular.CirclePlus),
                trailingIcon = StaticIconHolder(AllIcons.Regular.CirclePlus),
                keyboardOptions = keyboardOptions
            )
        }
        // Also drops both icons, so the error sample differs from the filled one in more than the
        // error flag.
        item {
            TextField(
                label = "Label",
                value = "Input text",
                placeholder = "Placeholder text",
                supportingText = "Helper text",
                isError = true,
                keyboardOptions = keyboardOptions

            )
        }
        // The disabled case passes no keyboardOptions, unlike the others, and sets isError to false
        // explicitly.
        item {
            TextField(
                label = "Label",
                value = "Input text",
                placeholder = "Placeholder text",
                supportingText = "Helper text",
                isError = false,
                enabled = false
            )
        }
    }
}
