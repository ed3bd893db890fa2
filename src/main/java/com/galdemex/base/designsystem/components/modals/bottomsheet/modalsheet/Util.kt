/*
 * Modifier helpers that make an element clickable with no ripple or other indication, plus a
 * variant whose click does nothing, so an element takes taps without visual feedback.
 */
package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * One shared lambda, so clickableNoOp and getNoOpOnClick both use the same instance.
 */
private val NoOpOnClick = {}
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = true,
        onClickLabel = null,
        role = null,
        onClick = onClick,
    )
}

fun Modifier.clickableNoOp() = clickableWithoutRipple(NoOpOnClick)
fun getNoOpOnClick() = NoOpOnClick
