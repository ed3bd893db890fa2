/*
 * Holds one shared destination lambda that ignores its back stack entry and shows the developer
 * guidelines graph.
 */
package com.galdemex.settings.app

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal object AdminPageNavGraphComposableSingletons {
  val lambda1: @Composable
  (NavBackStackEntry) -> Unit = {
    DevGuidelinesNavGraph()
  }
}
