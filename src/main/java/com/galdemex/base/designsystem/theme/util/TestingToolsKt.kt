/*
 * Lets a subtree turn on debugging aids. `ProvideTestingTools` supplies two composition-local
 * flags, and `drawRedBorder` reads the testing-tools one through `composed`, so the flag is read
 * where each element is composed.
 */
package com.galdemex.base.designsystem.theme.util

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Because this local is static, changing the provided value recomposes the whole provided content
 * instead of only the readers. It defaults to false outside any provider.
 */
val LocalTestingToolsEnabled = staticCompositionLocalOf { false }

@Composable
fun ProvideTestingTools(
  enabled: Boolean,
  recomposeHighlighterEnabled: Boolean,
  content: @Composable () -> Unit,
) {
  CompositionLocalProvider(
    LocalTestingToolsEnabled provides enabled,
    LocalRecomposeHighlighterEnabled provides recomposeHighlighterEnabled,
    content = content,
  )
}

/** Outlines an element in red while the testing tools are enabled, so its bounds show. */
fun Modifier.drawRedBorder(): Modifier = composed {
  if (LocalTestingToolsEnabled.current) Modifier.border(1.dp, Color.Red) else Modifier
}
