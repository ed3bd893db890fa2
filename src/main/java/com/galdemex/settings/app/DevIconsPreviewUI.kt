/*
 * Icons wrap onto new lines as the width runs out. Each icon is padded by the small space token
 * inside a row padded by the medium token, and its name serves as its content description.
 */
package com.galdemex.settings.app

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import icons.AllIcons
import icons2.Regular
import icons2.AllIcons as allIconsOf

/**
 * Shows every icon of the regular set, so developers can check how they render.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DevIconsPreviewUI(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the medium padding is added after it.
    FlowRow(modifier = modifier.padding(GaldemexThemeTokens.spaces.medium)) {
        AllIcons.Regular.allIconsOf.forEach { icon ->
            Icon(
                imageVector = icon,
                contentDescription = icon.name,
                modifier = Modifier.padding(GaldemexThemeTokens.spaces.small),
            )
        }
    }
}
