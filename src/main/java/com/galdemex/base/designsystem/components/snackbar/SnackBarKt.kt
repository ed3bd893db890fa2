package com.galdemex.base.designsystem.components.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.spacing.inset
import app.spacing.insetSymmetric
import app.spacing.insetVertical
import com.galdemex.base.designsystem.components.util.RowToColumn
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * Snackbar is a lightweight and transient element that informs users about a particular event/action,
 *  @param snackbarData the [SnackbarData] to be displayed in this Snackbar
 *  @param modifier the [Modifier] to be applied to the snackbar.
 *
 */
@Composable
fun Snackbar(
  snackbarData: SnackbarData,
  modifier: Modifier = Modifier
) {
  // A blank label such as "  " counts as no label, so the overload is called with no action and
  // onAction stays null.
  if (snackbarData.actionLabel.isNullOrBlank()) {
    Snackbar(snackbarData.message, modifier)
  } else {
    // performAction is wrapped in a lambda, so it runs only when the surface is tapped, not while
    // composing.
    Snackbar(snackbarData.message, modifier, snackbarData.actionLabel, { snackbarData.performAction() })
  }
}

/**
 * Composable function that creates a layout for a snackbar style view. Can have a text description
 *  and an optional button.
 *
 *  @param message the description text to inform the user
 *  @param modifier the [Modifier] to be applied to the snackbar
 *  @param actionLabel text for the call to action button, if null no button will be displayed
 *  @param onAction call to action for the button displayed
 */
@Composable
private fun Snackbar(
  message: String,
  modifier: Modifier = Modifier,
  actionLabel: String? = null,
  onAction: (() -> Unit)? = null
) {
  val colors = GaldemexThemeTokens.colors.snackbar.surface
  // The whole surface gets onAction as its click handler, and the action Text has no handler of
  // its own, so a tap anywhere on the snackbar triggers the action.
  Surface(
    modifier = modifier
      .fillMaxWidth()
      .inset(GaldemexThemeTokens.spaces.horizontal),
    onClick = onAction,
    shape = GaldemexThemeTokens.radius.mediumShape,
    color = colors.container.primary,
    contentColor = colors.container.onPrimary,
    elevation = GaldemexThemeTokens.elevations.small,
    rippleColor = colors.ripple.primary,
  ) {
    // The message fills the first slot and the action label the second. Both line composables from
    // SnackBarComposables are passed along with them.
    RowToColumn(
      {
        Text(
          text = message,
          modifier = Modifier.insetVertical(GaldemexThemeTokens.spaces.vertical),
          style = GaldemexThemeTokens.typography.snackbarMessage
        )
      },
      Modifier.insetSymmetric(
        GaldemexThemeTokens.spaces.horizontal,
        GaldemexThemeTokens.spaces.vertical,
      ),
      {
        // With a null label the slot still exists but emits nothing.
        if (actionLabel != null) {
          Text(
            text = actionLabel,
            modifier = Modifier.insetVertical(GaldemexThemeTokens.spaces.vertical),
            style = GaldemexThemeTokens.typography.snackbarAction
          )
        }
      },
      SnackBarComposables.surfaceContent,
      SnackBarComposables.fillContent,
    )
  }
}

/**
 * Convenience method to handle the different possible outcomes depending if the user tapped on the
 *  snackBar call to action.
 *  @param onDismiss logic to be performed when snackBar is dismissed
 *  @param onActionPerformed logic to be performed when call to action is performed mean a button tap
 */
fun SnackbarResult.handleResult(onDismiss: () -> Unit = {}, onActionPerformed: () -> Unit = {}) {
  // Exactly one callback runs. The other defaults to a no-op.
  when (this) {
    SnackbarResult.Dismissed -> onDismiss()
    SnackbarResult.ActionPerformed -> onActionPerformed()
  }
}

/**
 * Remember [SnackbarHostState] for [Composable] to be used by a [SnackbarHost].
 * Convenience method to avoid having to deal with a [remember]
 */
@Composable
fun rememberSnackbarHostState(): SnackbarHostState = remember { SnackbarHostState() }

// Sample snackbar with a description and an action.
private val actionContent: @Composable () -> Unit = {
  Snackbar(
    message = "description text",
    actionLabel = "action",
    onAction = {},
  )
}
