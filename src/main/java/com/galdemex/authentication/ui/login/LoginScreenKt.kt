/*
 * Builds the login screen by connecting a login view model, a Google sign-in activity launcher and
 * an optional Facebook handler to a stateless content composable. That composable lays out a
 * title, a logo, three sign-in buttons, a loading spinner and snackbar errors. LoginScreen
 * collects loginUiState and passes its current value down. Button clicks come back up as lambdas
 * that start a provider flow and record analytics. Google results return through the launcher to
 * viewModel.onActivityIntent, and Facebook results reach viewModel.facebookLoginResults through a
 * callback registered only while the screen is composed.
 */
package com.galdemex.authentication.ui.login

import authentication.AuthenticationAnalytics
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import auth2.AuthError
import auth2.AuthErrorType
import brandlogos.Primary
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.galdemex.authentication.facebook.FacebookHandler
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.buttons.auth.AuthButton
import dimens.adaptiveSpacing
import icons.AllIcons
import icons2.External
import logogroups.Brand
import account.LoginUiState
import logos.Logos
import scaffold.Scaffold
import app.icon.EmailSignup
import app.icon.Facebook
import app.icon.Google
import topbar.AuthTopAppBar

/**
 * Entry point that owns every side effect: result launching, callback registration and analytics.
 * The content below only reads state and raises click lambdas. A null analytics or facebookHandler
 * makes the matching calls no-ops, so the Facebook button then does nothing.
 */
@Composable
fun LoginScreen(
    viewModel: BaseLoginViewModel,
    onBackPressed: () -> Unit,
    onEmailButtonClicked: () -> Unit,
    onErrorShown: (Long) -> Unit,
    googleSignInClient: GoogleSignInClient,
    analytics: AuthenticationAnalytics?,
    facebookHandler: FacebookHandler?,
) {
    // Compose state tied to loginUiState, so each emission recomposes the scaffold content that
    // reads uiState.value.
    val uiState = viewModel.loginUiState.collectAsState()

    // Only RESULT_OK results reach the view model. A cancelled or failed Google sign-in activity
    // produces no call at all, so the view model is never told about it.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onActivityIntent(result.data)
            }
        }

    // Keyed on Unit, so the callback is registered once when the screen enters composition. It is
    // unregistered on dispose, which keeps Facebook results from going to this view model after
    // the screen is gone.
    DisposableEffect(Unit) {
        facebookHandler?.setFacebookCallback(viewModel.facebookLoginResults)
        onDispose {
            facebookHandler?.unregisterCallback()
        }
    }

    // The same host state goes to both Scaffold and ErrorMessage, so snackbars raised by errors
    // appear in the scaffold's host.
    val snackbarHostState = rememberSnackbarHostState()
    val loginText = stringResource(R.string.login_button)

    Scaffold(
        navBarHolder = AuthTopAppBar(
            title = loginText,
            navigateBack = onBackPressed,
            showDivider = false
        ),
        snackbarHostState = snackbarHostState
    ) {
        // The Google click launches the sign-in intent first and then records analytics. The
        // Facebook click starts the handler's login before tracking.
        LoginScreenContent(
            uiState = uiState.value,
            snackbarHostState = snackbarHostState,
            onErrorDismiss = onErrorShown,
            onGoogleClick = {
                launcher.launch(googleSignInClient.getSignInIntent())
                analytics?.trackLoginGoogleButton()
            },
            onFacebookClick = {
                facebookHandler?.login()
                analytics?.trackLoginFacebookButton()
            },
            onEmailClick = onEmailButtonClicked
        )
    }
}

/**
 * Stateless layout that renders uiState and forwards clicks. It has no access to the view model,
 * the launcher or analytics.
 */
@Composable
private fun LoginScreenContent(
    uiState: LoginUiState,
    snackbarHostState: SnackbarHostState,
    onErrorDismiss: (Long) -> Unit,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onEmailClick: () -> Unit,
) {
    // Pads only the horizontal and bottom navigation bar insets, so the buttons stay clear of a
    // bottom or side navigation bar.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {
        // All four references are created on every composition, but progress is only constrained
        // while loading.
        val (title, logo, progress, buttons) = createRefs()

        // The spinner is centred by linking all four edges to the parent. A zIndex of 1 draws it
        // above the title, logo and buttons, which come later in the layout and would otherwise be
        // drawn over it.
        if (uiState.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(progress) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .zIndex(1f),
                color = AppTheme.colors.accent,
                strokeWidth = AppTheme.spaces.extraSmall
            )
        }

        Text(
            text = stringResource(R.string.login_button),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.headline
        )

        // Logo sits between the title and the button column
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { }
                .constrainAs(logo) {
                    // Constrained between the title's bottom and the buttons' top, so the logo is
                    // centred in whatever vertical space the button column leaves.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom)
                    bottom.linkTo(buttons.top)
                },
            contentAlignment = Alignment.Center
        ) {
            // Fixed at 249 by 200 dp inside vertical padding. On short screens the gap between
            // title and buttons can be smaller than this, since the box does not shrink the image.
            Image(
                Logos.Brand.Primary,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = adaptiveSpacing(AppTheme.spaces.medium),
                        bottom = AppTheme.spaces.large
                    )
                    .size(249.dp, 200.dp)
            )
        }

        // Anchored to the parent's bottom. Padding is applied after constrainAs, so it insets the
        // buttons inside the constrained bounds rather than moving those bounds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { }
                .constrainAs(buttons) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = AppTheme.spaces.medium,
                    end = AppTheme.spaces.medium,
                    bottom = AppTheme.spaces.medium
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AuthButton(
                text = stringResource(R.string.login_with_google),
                icon = AllIcons.External.Google,
                onClick = onGoogleClick
            )
            Spacer(Modifier.height(AppTheme.spaces.small))
            // Only the email button carries a test tag.
            AuthButton(
                modifier = Modifier.testTag("test_tag_login_with_email_button"),
                text = stringResource(R.string.login_with_email),
                icon = AllIcons.External.EmailSignup,
                onClick = onEmailClick
            )
            Spacer(Modifier.height(AppTheme.spaces.small))

            AuthButton(
                text = stringResource(R.string.log_in_with_facebook),
                icon = AllIcons.External.Facebook,
                onClick = onFacebookClick
            )
        }

        // Only errors of type REMOTE_ERROR raise a snackbar here. Errors of any other type in the
        // list are ignored by this screen.
        if (uiState.errors.isNotEmpty()) {
            for (error in uiState.errors) {
                if (error.errorType == AuthErrorType.REMOTE_ERROR) {
                    ErrorMessage(
                        error,
                        snackbarHostState,
                        onErrorDismiss
                    )
                }
            }
        }
    }
}

/**
 * Shows one error as a snackbar in the shared host. When the snackbar ends it reports the error's
 * id, which lets the caller drop errors that have already been shown.
 */
@Composable
fun ErrorMessage(
    error: AuthError,
    snackbarHostState: SnackbarHostState,
    onErrorDismiss: (Long) -> Unit,
) {
    val context = LocalContext.current
    val defaultMessage = stringResource(R.string.login_failed)
    // Recomputed whenever a different error takes this slot. Falls back to the generic login
    // failure text when the error's own message resolves to null.
    val message = remember(error) {
        error.errorMessage.resolve(context) ?: defaultMessage
    }
    // The running effect always calls the latest lambda without being restarted, so a new
    // onErrorDismiss instance does not show the snackbar again.
    val currentOnErrorDismiss by rememberUpdatedState(onErrorDismiss)
    // Keyed on the error id and message, so the same error is not shown twice while this stays
    // composed, and a different error in this slot is shown in turn.
    // showSnackbar suspends until the snackbar is dismissed or times out, so the error id is
    // reported only after it has been seen. If this leaves composition first, the coroutine is
    // cancelled and onErrorDismiss is not called.
    LaunchedEffect(error.errorId, message) {
        snackbarHostState.showSnackbar(message)
        currentOnErrorDismiss(error.errorId)
    }
}
