/*
 * Adds a clickable modifier overload that takes a nullable click handler, so callers can forward
 * an optional action without branching themselves.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * All arguments pass unchanged to the foundation clickable, so enabled, onClickLabel and role only
 * take effect when onClick is non-null.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: (() -> Unit)?,
): Modifier = then(
    // Without a click handler the modifier is left unchanged.
    onClick?.let { onClickCb ->
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClickCb
        )
    } ?: Modifier
)
