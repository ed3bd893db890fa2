package com.galdemex.base.designsystem.theme.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes the test tags below this node as view resource ids, so UI Automator finds them.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTagsAsResourceId(enabled: Boolean): Modifier =
  semantics { testTagsAsResourceId = enabled }
