/*
 * Shows a toggle and a text field for the navigation bar title, reporting each change through
 * onNavBarModeChanged as a pair of title text and flag. The title lives in local state. The flag
 * shown and sent comes from LocalAnimationsEnabled, so the toggle only reflects a new value once
 * that local changes.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.designsystemdemo.DemoSection
import com.galdemex.designsystemdemo.LocalAnimationsEnabled
import com.galdemex.designsystemdemo.LocalPageSubtitle
import icons.AllIcons
import icons2.Regular
import app.icons2.getWandMagicSparkles
import app.spacing.insetSymmetric
import app.ui.toggle.ToggleListItem

@Composable
fun NavigationBarDemoPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onNavBarModeChanged: (String, Boolean) -> Unit
){
    val subtitle = LocalPageSubtitle.current
    // Seeded once from the page subtitle, with null becoming an empty string; remember has no key,
    // so a later subtitle change does not reset text already here.
    var title by remember { mutableStateOf(subtitle.orEmpty()) }
    val enableAnimations = LocalAnimationsEnabled.current
    LazyColumn(
        modifier = modifier,
        state = state
    ) {
        item {
            // The lambda forwards the toggle's new value together with the current title.
            ToggleListItem(
                "Title always visible",
                enableAnimations,
                { onNavBarModeChanged(title, it) }
            )
        }
        item {
            // Both handlers update title before calling back, so the callback receives the new
            // text plus the current enableAnimations flag.
            TextField(
                modifier = Modifier.insetSymmetric(GaldemexThemeTokens.spaces.M, GaldemexThemeTokens.spaces.verticalInset),
                placeholder = "A big title for the home screen",
                value = title,
                trailingIcon = StaticIconHolder(AllIcons.Regular.getWandMagicSparkles()),
                onClick = { title = DemoSection.Home.toString() ; onNavBarModeChanged(title,enableAnimations) },
                onValueChange = { title = it; onNavBarModeChanged(title, enableAnimations) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            )
        }
    }
}
