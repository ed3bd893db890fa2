/*
 * Holds two stateless composable divider lambdas, both painted in the snackbar surface background
 * color, which Snackbar passes to RowToColumn after its message and action slots.
 */
package com.galdemex.base.designsystem.components.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.spacing.insetHorizontal
import app.spacing.insetVertical
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

object SnackBarComposables {
  /**
   * Vertical bar that is medium-space tall and one border-width wide, inset horizontally to leave
   * a gap on each side.
   */
  val surfaceContent: @Composable () -> Unit = {
    Spacer(
      modifier = Modifier
        .insetHorizontal(GaldemexThemeTokens.spaces.horizontal)
        .height(GaldemexThemeTokens.spaces.medium)
        .width(GaldemexThemeTokens.borders.base)
        .background(GaldemexThemeTokens.colors.snackbar.surface.background),
    )
  }

  /**
   * Horizontal rule that spans the full available width at one border thickness, inset vertically.
   */
  val fillContent: @Composable () -> Unit = {
    Spacer(
      modifier = Modifier
        .insetVertical(GaldemexThemeTokens.spaces.vertical)
        .fillMaxWidth()
        .height(GaldemexThemeTokens.borders.base)
        .background(GaldemexThemeTokens.colors.snackbar.surface.background),
    )
  }

}
