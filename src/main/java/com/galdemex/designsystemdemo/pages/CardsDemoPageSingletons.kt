/*
 * Keeps two composable lambdas, built once, that show the preview action and card content.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.runtime.Composable

internal object CardsDemoPageSingletons {
  val lambda1: @Composable () -> Unit = { PreviewActionContent() }
  val lambda2: @Composable () -> Unit = { PreviewCardContent() }
}
