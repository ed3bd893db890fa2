/*
 * Holds one shared composable lambda that, inside a lazy list item, draws a full-width decorative
 * image inset by the theme's medium spacing.
 */
package com.galdemex.settings.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.icons4.IconSet
import app.icons4.Images
import app.icons5.GirlWithBirds
import app.spacing.inset
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

internal object AdminPageComposableSingletons {
  /**
   * Kept in an object, so every use shares this one lambda instance.
   */
  val lambda1: @Composable
  LazyItemScope.() -> Unit = {
    Image(imageVector =
        IconSet.Images.GirlWithBirds,
      contentDescription = "Sit and relax",
      modifier = Modifier
        .fillMaxWidth()
        .inset(GaldemexThemeTokens.spaces.medium))
  }
}
