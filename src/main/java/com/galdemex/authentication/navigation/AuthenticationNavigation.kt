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
import com.galdemex.authentication.navigation.SignUpScreen
import com.galdemex.authentication.ui.signup.SignUpViewModel
import com.galdemex.authentication.ui.signup.SignupWithEmailScreen
import com.galdemex.authentication.navigation.UserAgreementsScreen
import com.galdemex.base.models.AuthenticationProvider
import auth2.EmailInput
import auth2.PasswordInput

/**
 * Hosts the whole authentication flow. startDestination must be one of the routes registered
 * below: "signup", "login", "loginWithEmail", "signupWithEmail" or a forgotPassword route.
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
    // The bottom sheet navigator has to be registered before NavHost builds the graph, because the
    // userAgreements destination is declared with bottomSheet.
    navController.navigatorProvider.addNavigator(
        bottomSheetNavigator
    )

    // The launcher is created here because rememberLauncherForActivityResult is composable, and
    // the graph builder below is not.
    val startActivityForResultForGoogle = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are forwarded; a cancelled or failed Google sign-in is
            // dropped without any callback, and result.data may still be null.
            signUpViewModel.onGoogleSignInResult(result.data)
        }
    }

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
 * Every view model, handler and launcher is shared by all destinations, so state set on one screen
 * is still there when another screen uses the same view model.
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
        // LaunchedEffect(Unit) runs each time this destination enters composition, including on
        // return from the back stack, so the state is cleared and the screen is tracked again on
        // each visit.
        LaunchedEffect(Unit) {
            loginViewModel.resetState()
            accountAnalytics.loginWithEmailShown()
        }
        LoginWithEmailScreen(
            onBackPressed = {
                navController.f0()
            },
            loginViewModel = loginViewModel,
            sendLoginAndPassword = { email, password ->
                val e = EmailInput(email)
                val p = PasswordInput(password)
                loginViewModel.login(e, p)
            },
            onForgotPasswordClicked = { email ->
                navController.navigate(
                    route = ForgotPasswordRoute.createRoute(email)
                )
            },
            {
                // Passed by position, so this lambda must stay the last argument.
                loginViewModel.onMessageShown(it)
            }
        )
    }
    composable("signupWithEmail") {
        LaunchedEffect(Unit) {
            signUpViewModel.resetState()
            accountAnalytics.signUpWithEmailShown()
        }
        SignupWithEmailScreen(
            openLoginActivity = {
                navController.f0()
            },
            signUp = { email, password ->
                signUpViewModel.signUp(
                    EmailInput(email),
                    PasswordInput(password)
                )
            },
            signUpViewModel = signUpViewModel,
            {
                // Passed by position, so this lambda must stay the last argument.
                signUpViewModel.onMessageShown(it)
            }
        )
    }
    composable("login") {
        LaunchedEffect(Unit) {
            accountAnalytics.loginShown()
        }
        LoginScreen(
            viewModel = loginViewModel,
            onClosePressed = {
                // Go back to sign-up if that is where the user came from, otherwise leave the flow
                val previousRoute = navController.J()?.destination?.route
                if (previousRoute != null && previousRoute == "signup") {
                    navController.f0()
                } else {
                    onBackPressed()
                }
            },
            onContinueWithEmailClicked = {
                navController.navigate("loginWithEmail")
                accountAnalytics.loginWithEmailClicked()
            },
            onMessageShown = {
                loginViewModel.onMessageShown(it)
            },
            googleSignInClient = googleSignInClient,
            trackingService = accountAnalytics,
            facebookHandler = facebookHandler
        )
    }
    composable("signup") {
        LaunchedEffect(Unit) {
            signUpViewModel.resetState()
            accountAnalytics.signUpShown()
        }
        SignUpScreen(
            viewModel = signUpViewModel,
            onBackPressed = onBackPressed,
            facebookHandler = facebookHandler,
            onFacebookSignIn = {
                facebookHandler.signIn()
            },
            onSignUpWithEmailClicked = {
                navController.navigate("signupWithEmail")
            },
            signInWithEmail = {
                accountAnalytics.loginClicked(
                    true
                )
                val previousRoute = navController.J()?.destination?.route
                if (previousRoute != null && previousRoute == "login") {
                    navController.h0()
                } else {
                    navController.navigate("login")
                }
            },
            onContinueAsKidPressed = {
                signUpViewModel.continueAsKid()
            },
            onGoogleSignIn = {
                startActivityForResultForGoogle.launch(googleSignInClient.getSignInIntent())
            },
            onMessageShown = {
                signUpViewModel.onMessageShown(it)
            },
            onShowUserAgreements = { provider ->
                val termsAndConditionsUrl = signUpViewModel.uiState.value.userAgreements?.termsAndConditionsUrl
                    ?: throw IllegalArgumentException("Required value was null.")

                navController.navigate(
                    route = UserAgreementsRoute.createRoute(provider, termsAndConditionsUrl)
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
    // This pattern must match what ForgotPasswordRoute.createRoute builds; email is an optional
    // query argument.
    composable(
        route = "forgotPassword?email={email}",
        arguments = ForgotPasswordRoute.arguments()
    ) {
        LaunchedEffect(Unit) {
            forgotPasswordViewModel.resetState()
            accountAnalytics.forgotPasswordShown()
        }
        // Destructuring takes the first component of the parsed route data as email.
        val (email) = ForgotPasswordRoute.fromBackStackEntry(it)
        ForgotPasswordScreen(
            viewModel = forgotPasswordViewModel,
            onBackPressed = { navController.f0() },
            sendRecoveryEmail = {
                forgotPasswordViewModel.sendRecoveryEmail(
                    it
                )
            },
            onMessageShown = { forgotPasswordViewModel.onMessageShown(it) },
            email
        )
    }
    // Two path arguments; the pattern must match what UserAgreementsRoute.createRoute builds from
    // the provider and the terms URL.
    bottomSheet(
        route = "userAgreements/{authenticationType}/{termsAndConditionsURL}",
        arguments = UserAgreementsRoute.arguments()
    ) { navBackStackEntry ->
        LaunchedEffect(Unit) {
            accountAnalytics.userAgreementsShown()
        }
        val data = UserAgreementsRoute.fromBackStackEntry(navBackStackEntry)
        val termsAndConditionsUrl = data.termsAndConditionsUrl
        UserAgreementsScreen(
            onAcceptAndContinue = {
                accountAnalytics.userAgreementsAccepted()
                signUpViewModel.acceptUserAgreements()
                navController.f0()
                when (data.authenticationProvider) {
                    // Acceptance is recorded in the view model before any provider-specific step
                    // runs. Providers other than these three only record acceptance and start
                    // nothing.
                    AuthenticationProvider.FACEBOOK -> {
                        facebookHandler.signIn()
                        accountAnalytics.facebookSignUpStarted()
                    }
                    // This navigation runs after the navController call above it, so
                    // signupWithEmail is opened from whatever entry that call leaves current.
                    AuthenticationProvider.EMAIL -> {
                        accountAnalytics.emailSignUpStarted()
                        navController.navigate("signupWithEmail")
                    }
                    AuthenticationProvider.GOOGLE -> {
                        // The result comes back through the same launcher as the signup screen's
                        // Google button, so it reaches signUpViewModel.onGoogleSignInResult only
                        // on RESULT_OK.
                        startActivityForResultForGoogle.launch(googleSignInClient.getSignInIntent())
                        accountAnalytics.googleSignUpStarted()
                    }
                    else -> {
                    }
                }
            },
            onDecline = {
                accountAnalytics.userAgreementsDeclined()
                navController.f0()
            },
            termsAndConditions = {
                accountAnalytics.termsAndConditionsClicked()
            },
            termsAndConditionsUrl = termsAndConditionsUrl
        )
    }
}
