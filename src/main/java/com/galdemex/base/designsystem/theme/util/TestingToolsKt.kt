package com.galdemex.base.designsystem.theme.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local, so changing the value recomposes the whole provided subtree, not only the
 * readers.
 */
val LocalTestingToolsEnabled = staticCompositionLocalOf { false }

@Composable
fun ProvideTestingTools(
  enabled: Boolean,
  recomposeHighlighterEnabled: Boolean,
  content: @Composable () -> Unit,
) {
  // Both flags apply to all content; outside this provider both read false.
  CompositionLocalProvider(
    LocalTestingToolsEnabled provides enabled,
    LocalRecomposeHighlighterEnabled provides recomposeHighlighterEnabled,
    content = content,
  )
}
