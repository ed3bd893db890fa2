/*
 * Draws an indeterminate circular progress indicator wrapped in the design-system Surface, with no
 * other content.
 */
package com.galdemex.badges.ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.galdemex.base.designsystem.components.util.Surface

@Composable
fun BadgeCompleteLoadingScreen() {
  Surface {
    CircularProgressIndicator()
  }
}
