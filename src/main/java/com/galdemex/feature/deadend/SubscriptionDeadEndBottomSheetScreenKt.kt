/*
 * Builds the content of a subscription dead-end bottom sheet: a close icon, an image, a title, a
 * description and one or two buttons. The public entry point reads isResendEnabled from the view
 * model each time it composes. It passes that flag and the callbacks to a private overload, which
 * keeps a remembered modal sheet state in step with the requested DeadEndSheetValue. The same flag
 * picks the image and text variants and decides whether the resend button appears. Taps only call
 * back to the caller, and the requested state comes back in through state.
 */
package com.galdemex.feature.deadend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.icons2.Xmark
import icons2.Regular
import icons.AllIcons
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.ui.R

/**
 * The model parameter comes first and has a default, so a caller that leaves it out must pass the
 * other arguments by name.
 */
@Composable
fun SubscriptionDeadEndBottomSheetScreen(
    model: SubscriptionDeadEndViewModel = viewModel(),
    state: DeadEndSheetValue,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
    onStateChanged: (DeadEndSheetValue) -> Unit
) {
    // This call resolves to the private overload because it passes isResendEnabled, which only
    // that overload declares.
    SubscriptionDeadEndBottomSheetScreen(
        state = state,
        isResendEnabled = model.isResendEnabled(),
        onStateChanged = onStateChanged,
        onClickPrimary = onClickPrimary,
        onClickSecondary = onClickSecondary
    )
}

@Composable
private fun DeadEndBottomSheet(
    isResendEnabled: Boolean,
    onStateChanged: (DeadEndSheetValue) -> Unit,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit
) {
    Column(
        modifier = Modifier.padding(GaldemexThemeTokens.spaces.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            tint = ThemeTokens.colors.iconTint,
            imageVector = AllIcons.Regular.Xmark,
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .align(Alignment.End)
                .padding(GaldemexThemeTokens.spaces.iconPadding)
                .clickable {
                    // This only reports Hidden to the caller and hides nothing itself. The sheet
                    // changes only if the caller passes the new state back in.
                    onStateChanged(DeadEndSheetValue.Hidden)
                }
        )
        SubscriptionDeadScreenImage(
            modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.imageTopPadding),
            isResendEnabled
        )
        // isNewUser gets the resend flag. With isResendEnabled false, the title and description
        // use their returning-user variants and only the OK button is shown.
        SubscriptionDeadEndTitleText(
            modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.sectionSpacing),
            isNewUser = isResendEnabled
        )
        SubscriptionDeadEndDescriptionText(
            modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.sectionSpacing),
            isNewUser = isResendEnabled
        )
        Row(modifier = Modifier.align(Alignment.End)) {
            // The resend action is only offered when resending is enabled
            if (isResendEnabled) {
                SubscriptionDeadEndScreenResendButton(
                    variant = ButtonVariant.TextPrimary,
                    onClick = onClickPrimary
                )
                // The spacer exists only next to the resend button, so a lone OK button has no
                // leading gap.
                Spacer(modifier = Modifier.width(GaldemexThemeTokens.spaces.sectionSpacing))
            }
            // The OK button is always present and is wired to onClickSecondary.
            SubscriptionDeadEndScreenOkButton(
                variant = ButtonVariant.TextPrimary,
                onClick = onClickSecondary
            )
        }
    }
}

/**
 * The opt-in is needed because rememberModalBottomSheetState is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SubscriptionDeadEndBottomSheetScreen(
    state: DeadEndSheetValue,
    isResendEnabled: Boolean,
    onStateChanged: (DeadEndSheetValue) -> Unit,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit
) {
    // The state starts Expanded and is kept across recompositions. On the first run of the effect,
    // isVisible is true, so Visible does nothing and Hidden calls hide().
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)

    // The effect is keyed on state, so a new request cancels any show or hide animation still
    // running and starts again.
    LaunchedEffect(state) {
        // The effect acts only when the current visibility disagrees with the request, so
        // repeating the same state does nothing.
        if (!sheetState.isVisible && state == DeadEndSheetValue.Visible) {
            sheetState.show()
        } else if (sheetState.isVisible && state != DeadEndSheetValue.Visible) {
            sheetState.hide()
        }
    }

    DeadEndBottomSheet(
        isResendEnabled = isResendEnabled,
        onStateChanged = onStateChanged,
        onClickPrimary = onClickPrimary,
        onClickSecondary = onClickSecondary
    )
}
