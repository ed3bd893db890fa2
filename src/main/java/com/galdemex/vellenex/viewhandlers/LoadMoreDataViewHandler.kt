package com.galdemex.vellenex.viewhandlers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Private to this file; content goes in a Box whose modifier builds on the caller's.
 */
@Composable
private fun EmptyScreenBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = SizeKt.l(modifier, 0.0f, 1, null), contentAlignment = Alignment.a.e(), content = content)
}
