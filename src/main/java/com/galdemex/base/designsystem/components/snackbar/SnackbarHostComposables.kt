/*
 * Adapts Snackbar to a host's content slot, rendering each SnackbarData with the design-system
 * snackbar.
 */
package com.galdemex.base.designsystem.components.snackbar

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

object SnackbarHostComposables {
  val hostContent: @Composable (SnackbarData) -> Unit = { snackBarData ->
    Snackbar(snackBarData)
  }
}
