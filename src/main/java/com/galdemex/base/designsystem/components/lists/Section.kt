/*
 * Adds a grouped section to a lazy list: an optional caption item, then the caller's items, then a
 * divider item. The caption and the divider are each their own lazy item, so they scroll with the
 * content.
 */
package com.galdemex.base.designsystem.components.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.util.Bird
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import scaling.fontScaled

fun LazyListScope.section(title: String? = null, hideDivider: Boolean = false, showBird: Boolean = false, content: LazyListScope.() -> Unit) {
    if (title != null) {
        item {
            Text(
                modifier = Modifier.padding(
                    start = GaldemexThemeTokens.spaces.edge,
                    top = GaldemexThemeTokens.spaces.edge.fontScaled(),
                    bottom = GaldemexThemeTokens.spaces.compact,
                ),
                text = title,
                style = GaldemexThemeTokens.typography.caption,
                color = GaldemexThemeTokens.colors.ui.section.title,
            )
        }
    }
    // Content runs here so its items fall between the caption and the divider.
    content()
    if (hideDivider.not()) {
        // With showBird the same padded divider is wrapped in Bird; otherwise it is emitted
        // directly.
        item { if (showBird) Bird { Divider(Modifier.padding(top = GaldemexThemeTokens.spaces.small)) } else Divider(Modifier.padding(top = GaldemexThemeTokens.spaces.small)) }
    }
}
