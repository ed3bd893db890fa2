/*
 * Composables for a dialog's text header and its button area, both styled from ThemeTokens
 * spacing, colours and typography. DialogActions draws each ButtonHolder as a primary text button,
 * in a row for one or two actions and stacked for three or more. DialogTitle shows title and
 * subtitle only when they are non-empty.
 */
package com.galdemex.base.designsystem.components.modals.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.ThemeTokens
import kotlinx.collections.immutable.ImmutableList
import app.spacing.insetHorizontal
import app.spacing.insetSymmetric

@Composable
fun DialogActions(actions: ImmutableList<ButtonHolder>, modifier: Modifier = Modifier) {
    val theme = ThemeTokens
    // An empty list draws nothing, not even the bottom spacer.
    if (actions.isEmpty()) return
    if (actions.size <= 2) { // up to two actions are placed side by side in a row
        Column(
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().insetHorizontal(theme.spaces.contentInset),
                horizontalArrangement = Arrangement.spacedBy(theme.spaces.contentInset, Alignment.End),
            ) {
                // Reversing puts the first action at the right edge: actions [A, B] are drawn as B
                // then A.
                actions.reversed().forEach {
                    // The style is assigned on the holder itself, so it overrides any style the
                    // caller set on that object.
                    it.preferredStyle = ButtonVariant.TextPrimary
                    it.render(Modifier)
                }
            }

            Spacer(modifier = Modifier.height(theme.spaces.contentInset))
        }
    } else {
        // Three or more actions stack vertically, aligned to the end, in list order.
        Column(
            modifier = modifier.fillMaxWidth().insetHorizontal(theme.spaces.contentInset),
            horizontalAlignment = Alignment.End,
        ) {
            actions.forEach {
                it.preferredStyle = ButtonVariant.TextPrimary
                it.render(Modifier)
            }

            Spacer(Modifier.height(theme.spaces.contentInset))
        }
    }
}

@Composable
fun DialogTitle(modifier: Modifier = Modifier, title: String? = null, subtitle: String? = null) {
    // With both texts null or empty the header takes no space, including its padding.
    if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) return
    val theme = ThemeTokens
    // spacedBy adds the gap only when both title and subtitle are shown.
    Column(
        modifier = modifier.fillMaxWidth().insetSymmetric(theme.spaces.contentInset, theme.spaces.verticalInset),
        verticalArrangement = Arrangement.spacedBy(theme.spaces.textGap),
    ) {
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = theme.colors.content.text.primary,
                style = theme.typography.title,
            )
        }
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = theme.colors.content.text.secondary,
                style = theme.typography.body,
            )
        }
    }
}
