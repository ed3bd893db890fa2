/*
 * Builds the authentication navigation graph: sign-up, login, email login, email sign-up and
 * forgot-password screens, plus a user-agreements bottom sheet. AuthenticationNavigation registers
 * a bottom-sheet navigator, creates a launcher for the Google sign-in activity and hosts a NavHost
 * whose destinations come from AuthNavGraphBuilder. Every destination shares the same view models,
 * analytics, Facebook handler and Google launcher passed in from the caller. UI state therefore
 * carries across screens, so most destinations clear stale errors when they are entered. Routes
 * are plain strings, and several callbacks branch on the previous back-stack route to decide
 * whether to pop or push.
 */
package com.galdemex.authentication.navigation

import authentication.AuthenticationAnalytics
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import bottomsheet.BottomSheetContainer
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.galdemex.authentication.facebook.FacebookHandler
import com.galdemex.authentication.ui.forgotpassword.ForgotPasswordScreen
import com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.galdemex.authentication.ui.login.LoginScreen
import com.galdemex.authentication.ui.login.LoginViewModel
import com.galdemex.authentication.ui.login.LoginWithEmailScreen
import com.galdemex.authentication.ui.signup.SignUpViewModel
import com.galdemex.authentication.ui.signup.SignupWithEmailScreen
import com.galdemex.authentication.ui.useragreements.ExplicitTermsBottomSheet
import com.galdemex.base.models.AuthenticationProvider
import auth2.EmailInput
import auth2.PasswordInput

/**
 * Hosts the whole flow; startDestination must match one of the route strings registered in
 * AuthNavGraphBuilder, and defaults to the sign-up screen.
 */
@Composable
@OptIn(ExperimentalMaterialNavigationApi::class)
fun AuthenticationNavigation(
    navController: NavHostController,
    loginViewModel: LoginViewModel,
    forgotPasswordViewModel: ForgotPasswordViewModel,
    signUpViewModel: SignUpViewModel,
    accountAnalytics: AuthenticationAnalytics,
    facebookHandler: FacebookHandler,
    googleSignInClient: GoogleSignInClient,
    onBackPressed: () -> Unit,
    startDestination: String = "signup"
) {

    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // Registers the sheet navigator on the controller so that the bottomSheet destination in the
    // graph has a navigator to handle it; it has to be in place before NavHost builds that graph.
    navController.navigatorProvider.addNavigator(
        bottomSheetNavigator
    )

    // One launcher serves both the sign-up screen button and the agreements sheet, so a Google
    // result always reaches signUpViewModel, whichever screen started it.
    val startActivityForResultForGoogle = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled sign-in, another result code or a missing result intent is dropped
            // without any call to the view model.
            result.data?.let { signUpViewModel.continueWithGoogle(it) }
        }
    }

    // Wrapping NavHost in BottomSheetContainer lets the user-agreements sheet be drawn over
    // whichever screen is below it.
    BottomSheetContainer(
        bottomSheetNavigator = bottomSheetNavigator,
        content = {
            NavHost(
                navController = navController,
                startDestination = startDestination,
                builder = {
                    AuthNavGraphBuilder(
                        loginViewModel,
                        accountAnalytics,
                        navController,
                        signUpViewModel,
                        googleSignInClient,
                        facebookHandler,
                        onBackPressed,
                        startActivityForResultForGoogle,
                        forgotPasswordViewModel
                    )
                }
            )
        }
    )
}

/**
 * Declares every destination, wiring screen callbacks to view-model calls, analytics events and
 * navigation between the string routes.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.AuthNavGraphBuilder(
    loginViewModel: LoginViewModel,
    accountAnalytics: AuthenticationAnalytics,
    navController: NavHostController,
    signUpViewModel: SignUpViewModel,
    googleSignInClient: GoogleSignInClient,
    facebookHandler: FacebookHandler,
    onBackPressed: () -> Unit,
    startActivityForResultForGoogle: ManagedActivityResultLauncher<Intent, ActivityResult>,
    forgotPasswordViewModel: ForgotPasswordViewModel
) {
    composable("loginWithEmail") {
        // LaunchedEffect(Unit) runs when this entry enters composition, so errors left over from
        // an earlier visit are cleared before the screen is tracked.
        LaunchedEffect(Unit) {
            loginViewModel.clearUiState()
            accountAnalytics.trackLoginEmailScreen()
        }
        LoginWithEmailScreen(
            onBackClick = {
                navController.navigateUp()
            },
            viewModel = loginViewModel,
            onLoginClick = { email, password ->
                val e = EmailInput(email)
                val p = PasswordInput(password)
                loginViewModel.submitLogin(e, p)
            },
            onForgotPasswordButtonClick = { email ->
                navController.navigate(
                    route = ForgotPasswordRoute.buildRoute(email)
                )
            },
            {
                // This positional trailing lambda receives an error value from the screen and asks
                // the view model to remove it.
                loginViewModel.removeError(it)
            }
        )
    }
    composable("signupWithEmail") {
        // Mirrors the email-login entry: errors in the shared sign-up view model are reset each
        // time the entry enters composition.
        LaunchedEffect(Unit) {
            signUpViewModel.clearErrors()
            accountAnalytics.trackCreateAccountEmailScreen()
        }
        SignupWithEmailScreen(
            onBackPressed = {
                navController.navigateUp()
            },
            onEmailSignupClick = { email, password ->
                signUpViewModel.signUpWithEmail(
                    EmailInput(email),
                    PasswordInput(password)
                )
            },
            viewModel = signUpViewModel,
            {
                signUpViewModel.removeError(it)
            }
        )
    }
    // Tracks only the screen; unlike the email screens, it does not clear the login view model's
    // state on entry.
    composable("login") {
        LaunchedEffect(Unit) {
            accountAnalytics.trackLoginScreen()
        }
        LoginScreen(
            viewModel = loginViewModel,
            onBackPressed = {
                // Go back to sign-up if that is where the user came from, otherwise leave the flow
                val previousRoute = navController.previousBackStackEntry?.destination?.route
                if (previousRoute != null && previousRoute == "signup") {
                    // With a back stack of signup then login, the previous route is "signup", so
                    // back returns to sign-up instead of leaving the flow.
                    navController.navigateUp()
                } else {
                    // This covers login as the start destination (no previous entry) or login
                    // reached from any other route; the caller's handler then exits the flow.
                    onBackPressed()
                }
            },
            onEmailButtonClicked = {
                navController.navigate("loginWithEmail")
                accountAnalytics.trackLoginEmailButton()
            },
            onErrorShown = {
                loginViewModel.removeError(it)
            },
            googleSignInClient = googleSignInClient,
            analytics = accountAnalytics,
            facebookHandler = facebookHandler
        )
    }
    composable("signup") {
        LaunchedEffect(Unit) {
            signUpViewModel.clearErrors()
            accountAnalytics.trackCreateAccountScreen()
        }
        // onShowUserAgreements throws IllegalArgumentException when the view model has no
        // agreements data or no terms URL; otherwise it opens the sheet carrying the provider and
        // the URL.
        SignUpScreen(
            viewModel = signUpViewModel,
            onBackPressed = onBackPressed,
            facebookHandler = facebookHandler,
            onFacebookSignIn = {
                facebookHandler.login()
            },
            onSignUpWithEmailClicked = {
                navController.navigate("signupWithEmail")
            },
            signInWithEmail = {
                accountAnalytics.setOptInEnabled(
                    true
                )
                val previousRoute = navController.previousBackStackEntry?.destination?.route
                if (previousRoute != null && previousRoute == "login") {
                    // Switching between sign-up and login does not stack copies: if login is
                    // directly below, signup is popped back to it.
                    navController.popBackStack()
                } else {
                    // Otherwise login is pushed, giving, for example, signup then login, which the
                    // login screen's back handler then reverses.
                    navController.navigate("login")
                }
            },
            onGoogleSignIn = {
                startActivityForResultForGoogle.launch(googleSignInClient.getSignInIntent())
            },
            onMessageShown = {
                signUpViewModel.removeError(it)
            },
            onShowUserAgreements = { provider ->
                val termsAndConditionsUrl = signUpViewModel.uiState.value.userAgreementsData?.termsAndConditionsURL
                    ?: throw IllegalArgumentException("Required value was null.")

                navController.navigate(
                    route = UserAgreementsRoute.buildRoute(provider, termsAndConditionsUrl)
                )
            },
            onFacebookSignInError = {
                signUpViewModel.onFacebookSignInError(
                    it
                )
            },
            onGoogleSignInError = {
                signUpViewModel.onGoogleSignInError(it)
            }
        )
    }
    // The email query argument is optional, so the route matches both with and without a prefilled
    // address.
    composable(
        route = "forgotPassword?email={email}",
        arguments = ForgotPasswordRoute.navArguments
    ) {
        LaunchedEffect(Unit) {
            forgotPasswordViewModel.clearState()
            accountAnalytics.trackForgotPasswordScreen()
        }
        // Destructures the first component of the parsed arguments, which is passed to the screen
        // as the initial email.
        val (email) = ForgotPasswordRoute.parseArgs(it)
        ForgotPasswordScreen(
            viewModel = forgotPasswordViewModel,
            onBackPressed = { navController.navigateUp() },
            onSendButtonClicked = {
                forgotPasswordViewModel.submitEmail(
                    it
                )
            },
            onErrorShown = { forgotPasswordViewModel.dismissError(it) },
            email
        )
    }
    // The provider and the terms URL both travel as path segments, so the sheet needs no
    // view-model lookup to render.
    bottomSheet(
        route = "userAgreements/{authenticationType}/{termsAndConditionsURL}",
        arguments = UserAgreementsRoute.navArguments
    ) { navBackStackEntry ->
        LaunchedEffect(Unit) {
            accountAnalytics.trackExplicitTermsScreen()
        }
        // Reads the provider and URL back from the entry's arguments, built earlier by
        // UserAgreementsRoute.buildRoute.
        val data = UserAgreementsRoute.parseArgs(navBackStackEntry)
        val termsAndConditionsUrl = data.termsAndConditionsURL
        ExplicitTermsBottomSheet(
            onAgreeClick = {
                accountAnalytics.trackExplicitTermsAgreed()
                signUpViewModel.clearErrorMessage()
                navController.navigateUp()
                when (data.authenticationProvider) {
                    // navigateUp runs first and closes the sheet, so the chosen provider's flow
                    // starts from the screen below.
                    AuthenticationProvider.FACEBOOK -> {
                        facebookHandler.login()
                        accountAnalytics.trackCreateAccountFacebookButton()
                    }
                    AuthenticationProvider.EMAIL -> {
                        accountAnalytics.trackCreateAccountEmailButton()
                        // Because the sheet is already popped, signupWithEmail is pushed on top of
                        // signup rather than on top of the sheet.
                        navController.navigate("signupWithEmail")
                    }
                    AuthenticationProvider.GOOGLE -> {
                        // The result returns through the same launcher to
                        // signUpViewModel.continueWithGoogle.
                        startActivityForResultForGoogle.launch(googleSignInClient.getSignInIntent())
                        accountAnalytics.trackCreateAccountGoogleButton()
                    }
                    else -> {
                    }
                }
            },
            onDismiss = {
                accountAnalytics.trackExplicitTermsDismissed()
                navController.navigateUp()
            },
            onLinkClick = {
                accountAnalytics.trackTermsViewed()
            },
            termsAndConditionsURL = termsAndConditionsUrl
        )
    }
}
