/*
 * Provides a composable container that fills the available space and centres its content.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun EmptyScreenBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // fillMaxSize is appended to the caller's modifier chain, so it applies after any modifiers
    // passed in.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}
