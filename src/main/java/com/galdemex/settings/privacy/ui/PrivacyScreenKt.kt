/*
 * Renders the privacy settings screen as a scrolling column of consent toggles for private
 * account, direct marketing and personalization, driven by the view model's consent state flow.
 * PrivacyScreen collects that state and hands each Resource<Boolean> to ConsentItem. ConsentItem
 * maps success, error and loading to the enabled, checked and loading flags of the matching row,
 * and on error it also shows a retry snackbar. Direct marketing and personalization changes go
 * straight to the view model. A private account change only opens a confirmation dialog, whose
 * confirm and dismiss actions go to the caller's callbacks.
 */
package com.galdemex.settings.privacy.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.lists.Divider
import com.galdemex.base.designsystem.components.modals.dialogs.AlertDialog
import com.galdemex.base.designsystem.components.snackbar.handleResult
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.models.network.Resource
import com.galdemex.base.ui.R
import icons.AllIcons
import icons2.Regular
import app.navigation.scaffold.NavigationBarHolder
import app.icons2.UsersSlash
import scaffold.Scaffold
import app.ui.toggle.StatefulToggleListItem
import app.ui.toggle.ToggleListItem
import kotlinx.collections.immutable.persistentListOf

/**
 * Hosts the screen in the scaffold with a back-navigating bar. The consent rows and the private
 * account dialog share one view model. Confirming or dismissing the dialog is delegated to
 * sendPrivacyStatusConsent and dismissPrivacyDialog.
 */
@Composable
fun PrivacyScreen(
    modifier: Modifier = Modifier,
    model: PrivacyViewModel = hiltViewModel(),
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    sendPrivacyStatusConsent: (Boolean) -> Unit,
    dismissPrivacyDialog: () -> Unit,
    onRetry: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Each emission of the consent flow recomposes the screen with the three latest load states.
    val state by model.consentStateFlow.collectAsState()
    Scaffold(
        navBarHolder = rememberNavigationBarHolder(onBackPressed),
        snackbarHostState = snackbarHostState
    ) {
        PrivacyScreenColumn(
            modifier = modifier,
            model = model,
            snackbarHostState = snackbarHostState,
            privacy = state.privacyLoadState,
            directMarketing = state.directMarketingLoadState,
            personalization = state.personalizationLoadState,
            onPrivacyChange = { model.isDialogVisible = true },
            onPersonalizationChange = model::sendPersonalizationConsent,
            onDirectMarketingChange = model::sendDirectMarketingConsent,
            onRetry = onRetry,
        )
    }

    if (model.isDialogVisible) {
        // The dialog gets the opposite of the current privacy. For a public account (isPrivate
        // false) it receives true, shows the switch-to-private texts, and its Yes button calls
        // sendPrivacyStatusConsent(true).
        PrivacyDialog(!model.isPrivate, { sendPrivacyStatusConsent(it) }, { dismissPrivacyDialog() })
    }
}

@Composable
private fun PrivacyScreenColumn(
    modifier: Modifier = Modifier,
    model: PrivacyViewModel,
    snackbarHostState: SnackbarHostState,
    privacy: Resource<Boolean>,
    directMarketing: Resource<Boolean>,
    personalization: Resource<Boolean>,
    onPrivacyChange: (Boolean) -> Unit,
    onPersonalizationChange: (Boolean) -> Unit,
    onDirectMarketingChange: (Boolean) -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // The private account row exists only while the view model's privacyFlag is true. Its
        // retry uses the screen-level onRetry, while the other two rows reload through the view
        // model.
        if (model.privacyFlag) {
            ConsentItem(
                consent = privacy,
                onConsentChange = onPrivacyChange,
                snackbarHostState = snackbarHostState,
                onRetry = onRetry,
            ) { showSettings, checked, _, onCheckedChange ->
                PrivateAccountItem(
                    showSettings = showSettings,
                    isPrivate = checked,
                    onCheckedChange = onCheckedChange
                )
            }
        }

        ConsentItem(
            consent = directMarketing,
            onConsentChange = onDirectMarketingChange,
            snackbarHostState = snackbarHostState,
            onRetry = { model.loadConsents(initUi = true) },
        ) { showSettings, checked, isLoading, onCheckedChange ->
            DirectMarketingItem(
                showSettings = showSettings,
                checked = checked,
                isLoading = isLoading,
                onCheckedChange = onCheckedChange
            )
        }

        ConsentItem(
            consent = personalization,
            onConsentChange = onPersonalizationChange,
            snackbarHostState = snackbarHostState,
            onRetry = { model.loadConsents(initialLoad = true) },
        ) { showSettings, checked, isLoading, onCheckedChange ->
            PersonalizationItem(
                showSettings = showSettings,
                checked = checked,
                isLoading = isLoading,
                onCheckedChange = onCheckedChange
            )
        }
    }
}

@Composable
internal fun PrivateAccountItem(
    modifier: Modifier = Modifier,
    showSettings: Boolean,
    isPrivate: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The subtitle follows the displayed checked value, so it switches text as soon as the
    // toggle's state does.
    val desc = when (isPrivate) {
        true -> stringResource(R.string.private_account_subtitle)
        else -> stringResource(R.string.public_account_subtitle)
    }

    // The toggle is enabled only when showSettings is true, which ConsentItem sets to false while
    // the consent is loading.
    StatefulToggleListItem(
        title = stringResource(R.string.private_account_title),
        checked = isPrivate,
        onCheckedChange = onCheckedChange,
        enabled = showSettings,
        startDetail = StaticIconHolder(AllIcons.Regular.UsersSlash),
    )

    Text(
        modifier = modifier.padding(GaldemexThemeTokens.spaces.medium),
        text = desc,
        style = GaldemexThemeTokens.typography.body,
        color = GaldemexThemeTokens.colors.content.text.secondary
    )

    Divider()
}

/**
 * Turns one consent Resource into arguments for the row's content lambda. The arguments, in order,
 * are showSettings, checked, isLoading and the change callback.
 */
@Composable
private fun ConsentItem(
    modifier: Modifier = Modifier,
    consent: Resource<Boolean>,
    onConsentChange: (Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    onRetry: () -> Unit,
    content: @Composable (Boolean, Boolean, Boolean, (Boolean) -> Unit) -> Unit
) {
    // Missing data counts as not consented, so for example a first load with no data yet shows the
    // toggle off.
    val actualConsent = consent.data ?: false

    // If none of the three flags is set, nothing is drawn for this consent.
    when {
        consent.isSuccess -> {
            content(
                true,
                actualConsent,
                false,
                onConsentChange
            )
        }

        // On error the row stays enabled and shows the last known value, and a snackbar offers a
        // retry.
        consent.isError -> {
            content(
                true,
                actualConsent,
                false,
                onConsentChange
            )

            PrivacyScreenError(snackbarHostState = snackbarHostState, onRetry = { onRetry() })
        }

        // While loading, the toggle is disabled and the spinner is shown, but the previous value
        // stays checked.
        consent.isLoading -> {
            content(
                false,
                actualConsent,
                true,
                onConsentChange
            )
        }
    }
}

@Composable
private fun rememberNavigationBarHolder(
    onBackPressed: () -> Unit
): NavigationBarHolder {
    val title = stringResource(R.string.settings_privacy_long)
    // remember has no keys, so the holder keeps the title and back callback from the first
    // composition.
    return remember {
        NavigationBarHolder(
            title = title,
            onBackPressed = onBackPressed
        )
    }
}

@Composable
private fun PrivacyScreenError(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    onRetry: () -> Unit,
) {
    val errorMessage = stringResource(R.string.error_something_went_wrong)
    val actionLabel = stringResource(R.string.try_again)
    // Keyed on the current time, so the snackbar is shown again on every composition
    LaunchedEffect(System.currentTimeMillis()) {
        val result =
            snackbarHostState.showSnackbar(errorMessage, actionLabel = actionLabel)

        // The snackbar result is passed to handleResult along with a block that runs this
        // consent's retry.
        result.handleResult {
            onRetry.invoke()
        }
    }
}

@Composable
private fun PrivacyOptionItem(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    showSettings: Boolean,
    checked: Boolean,
    isLoading: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Picks the body text colour between secondary and disabled according to showSettings.
    // animateColorAsState then fades between them when the row is enabled or disabled.
    val color by animateColorAsState(
        conditionalState(
            GaldemexThemeTokens.colors.content.text.secondary,
            GaldemexThemeTokens.colors.disabled,
            showSettings
        ).value
    )

    // The Box lets the progress indicator overlay the end of the row instead of taking space in
    // the column.
    Box {
        Column(modifier = modifier.fillMaxWidth()) {
            ToggleListItem(
                title = title,
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = showSettings
            )

            Text(
                text = body,
                modifier = Modifier
                    .padding(GaldemexThemeTokens.spaces.medium),
                style = GaldemexThemeTokens.typography.body,
                color = color,
            )

            Divider()
        }

        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = GaldemexThemeTokens.spaces.large)
                    .size(GaldemexThemeTokens.spaces.extraLarge)
                    .align(Alignment.CenterEnd),
                color = GaldemexThemeTokens.colors.primary01,
            )
        }
    }
}

@Composable
internal fun DirectMarketingItem(
    modifier: Modifier = Modifier,
    showSettings: Boolean,
    checked: Boolean,
    isLoading: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Same layout as the personalization row, differing only in its title and body strings.
    PrivacyOptionItem(
        modifier = modifier,
        title = stringResource(R.string.direct_marketing_title),
        body = stringResource(R.string.direct_marketing_body_opt_in),
        showSettings = showSettings,
        checked = checked,
        isLoading = isLoading,
        onCheckedChange = onCheckedChange
    )
}

/**
 * isPrivate here is the target state, not the current one. It selects both texts, and Yes passes
 * it unchanged to onConfirm.
 */
@Composable
private fun PrivacyDialog(
    isPrivate: Boolean,
    onConfirm: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val dialogTitle = when (isPrivate) {
        true -> stringResource(R.string.switch_to_private_title)
        else -> stringResource(R.string.switch_to_public_title)
    }

    val dialogDescription = when (isPrivate) {
        true -> stringResource(R.string.switch_to_private_description)
        else -> stringResource(R.string.switch_to_public_description)
    }

    // Cancel and a dismiss request outside the buttons both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = dialogTitle,
        description = dialogDescription,
        actions = persistentListOf(
            ButtonHolder(
                text = stringResource(R.string.cancel),
                onClick = onDismiss,
            ),
            ButtonHolder(
                text = stringResource(R.string.yes),
                onClick = { onConfirm(isPrivate) }
            ))
    )
}

@Composable
internal fun PersonalizationItem(
    modifier: Modifier = Modifier,
    showSettings: Boolean,
    checked: Boolean,
    isLoading: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Shares PrivacyOptionItem with direct marketing, so loading and disabled styling behave
    // identically for both rows.
    PrivacyOptionItem(
        modifier = modifier,
        title = stringResource(R.string.personalized_marketing_title),
        body = stringResource(R.string.personalized_marketing_body),
        showSettings = showSettings,
        checked = checked,
        isLoading = isLoading,
        onCheckedChange = onCheckedChange
    )
}
