/*
 * Renders the subscription settings page: a top bar with a back action wraps a body that follows
 * two flows from SubSettingsViewModel. One flow carries an action that, inside a keyed effect,
 * either starts the purchase flow on SubscriptionViewModel or calls the remaining-time callback.
 * The other carries a load state that picks a loading, error or content view. Loaded states go to
 * a private view that picks a plain list, a list with an upgrade button, or a no-subscription
 * view, based on the inner settings type.
 */
package com.galdemex.settings.subsettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.infobanner.SettingsTopBar
import app.infobanner.SubSettingsPageListView
import app.infobanner.SubSettingsPageListWithButtonView
import app.settings.ui.ErrorComposeView
import app.settings.ui.LoadingComposeView
import app.settings.ui.SubSettingsPageNoSubscriptionView
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.settings.subsettings.settings.SettingsUiState
import com.galdemex.settings.subsettings.settings.SubSettingsAction
import com.galdemex.settings.subsettings.settings.SettingsResult as SubSettingsUIState
import com.galdemex.settings.subsettings.settings.SubSettingsViewModel

@Composable
fun SubscriptionSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: SubSettingsViewModel,
    subscriptionViewModel: SubscriptionViewModel,
    onBackClick: () -> Unit,
    globalNavController: NavController,
    onCheckRemainingTimeClicked: () -> Unit,
) {
    val pageTitle = stringResource(com.galdemex.base.ui.R.string.menu_item_settings_subscription)

    SettingsTopBar(
        title = pageTitle, onBackClick = onBackClick, content = {
            SubscriptionSettingsView(
                viewModel = viewModel,
                modifier = modifier,
                subscriptionViewModel = subscriptionViewModel,
                navController = globalNavController,
                onCheckRemainingTimeClicked = onCheckRemainingTimeClicked
            )
        }
    )
}

@Composable
fun SubscriptionSettingsView(
    viewModel: SubSettingsViewModel,
    modifier: Modifier = Modifier,
    navController: NavController,
    subscriptionViewModel: SubscriptionViewModel,
    onCheckRemainingTimeClicked: () -> Unit,
) {
    // Starts from Refresh, which falls to the empty else branch, so nothing is triggered until the
    // view model emits a different action.
    val navigationDestination =
        viewModel.navigationDestination.collectAsState(SubSettingsAction.Refresh)
    // This runs in an effect keyed on the action, so a branch runs once each time the action
    // changes rather than on every recomposition.
    LaunchedEffect(navigationDestination.value) {
    when (navigationDestination.value) {
        SubSettingsAction.Upgrade -> {
            subscriptionViewModel.startPurchaseFlow(
                isChangingSubscriptionCustomisation = true, navController = navController
            )
        }

        SubSettingsAction.Dismiss -> {
            onCheckRemainingTimeClicked()
        }

        // Manage takes the same path as Upgrade: both open the purchase flow as a change of
        // customisation, using the global nav controller.
        SubSettingsAction.Manage -> {
            subscriptionViewModel.startPurchaseFlow(
                isChangingSubscriptionCustomisation = true, navController = navController
            )
        }

        else -> {}
    }
    }
    // Loading is the initial value, so the loading view shows until the state flow first emits.
    when (val settingsUiState = viewModel.subscriptionState.collectAsState(SubSettingsUIState.Loading).value) {
        SubSettingsUIState.Loading -> LoadingComposeView()
        SubSettingsUIState.Error -> LoadingComposeView()
        // Empty shows the error view with a retry that reloads from the API; onFaqClick is called
        // directly in composition, so it runs each time this branch composes.
        SubSettingsUIState.Empty -> {
            viewModel.onFaqClick()
            ErrorComposeView(
                onRetry = { viewModel.loadDataFromApi() }, isRetryVisible = true
            )
        }

        // Initial shows the same error view but hides retry, so there is no reload action from
        // this state.
        SubSettingsUIState.Initial -> {
            viewModel.onHelpClick()
            ErrorComposeView(
                onRetry = { viewModel.loadDataFromApi() }, isRetryVisible = false
            )
        }

        is SubSettingsUIState.Success -> {
            SuccessView(modifier, viewModel, navController, settingsUiState)
        }
    }
}

/**
 * Chooses the body for a loaded state by the runtime type of its inner settings value; any type
 * other than the three handled draws nothing.
 */
@Composable
private fun SuccessView(
    modifier: Modifier,
    viewModel: SubSettingsViewModel,
    navController: NavController,
    settingsUiState: SubSettingsUIState.Success,
) {
    // Called in composition on every recomposition of a loaded state, before the body is chosen.
    viewModel.onPaymentMethodClick()
    when (settingsUiState.type) {
        is SettingsUiState.SettingsList -> {
            SubSettingsPageListView(
                modifier = modifier,
                settings = settingsUiState.type
            )
        }

        is SettingsUiState.SettingsListWithUpgrade -> {
            SubSettingsPageListWithButtonView(
                modifier = modifier,
                settings = settingsUiState.type
            )
        }

        is SettingsUiState.Idle -> {
            // Only this branch receives the view model and navigation controller, which the
            // no-subscription view uses for its own actions.
            SubSettingsPageNoSubscriptionView(
                modifier = modifier, viewModel = viewModel, globalNavController = navController
            )
        }

        else -> {}
    }
}
