/*
 * Draws a clickable row with a checkbox and a label, where tapping anywhere on the row flips the
 * checked value through onCheckedChange. The checkbox gets a null handler, leaving the row's
 * clickable modifier to report changes, and the caller owns the checked state.
 */
package com.galdemex.authentication.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.selectioncontrol.Checkbox
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
internal fun CheckBoxRow(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String
) {
    val colors = GaldemexThemeTokens.colors
    // Extends the caller's modifier, so caller modifiers apply before the click handling; the
    // interaction source is remembered so it survives recomposition.
    val newModel = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
            color = colors.primary
        ),
        onClick = { onCheckedChange(!isChecked) }
    )
    Row(
        modifier = newModel,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = isChecked,
            onCheckedChange = null
        )
        Spacer(modifier = Modifier.width(GaldemexThemeTokens.spaces.medium))
        Text(
            text = text,
            color = colors.primary,
            style = GaldemexThemeTokens.typography.bodyMedium
        )
    }
}
