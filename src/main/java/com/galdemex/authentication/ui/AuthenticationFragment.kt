/*
 * Hosts the authentication flow in one ComposeView and turns view-model state into fragment
 * navigation. Two coroutines, tied to the view's lifecycle, watch for completion. Login Navigate
 * events and a signed-up or logged-in sign-up state each lead to onSignedIn. A pending
 * save-password intent from sign-up is launched through an activity-result launcher. The compose
 * start route comes from the openLogin argument that LandingFragmentDirections.OpenAuthentication
 * writes.
 */
package com.galdemex.authentication.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import account.UiEvent
import app.activity.ActivityCallbacks
import app.network.di.UserAgreementListener
import app.prefs.SubscriptionPrefs
import app.purchase.PurchaseStore
import app.purchase.ScreenNavigator
import authentication.AuthenticationAnalytics
import com.galdemex.account.R
import com.galdemex.authentication.facebook.FacebookHandler
import com.galdemex.authentication.navigation.ActivityPredicate
import com.galdemex.authentication.navigation.AuthenticationNavigation
import com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModel
import com.galdemex.authentication.ui.login.LoginViewModel
import com.galdemex.authentication.ui.signup.SignUpViewModel
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.PreviewModePrefs
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import lifecycle.ActivityLifecycleListener
import com.galdemex.navigation.BottomNavigationAware

/**
 * Host of the authentication screens (sign up, log in, forgot password). Its fields are the ones
 * AuthenticationFragmentMembersInjector fills.
 */
class AuthenticationFragment : Hilt_AuthenticationFragment(), BottomNavigationAware {

    @Inject
    lateinit var authenticationAnalytics: AuthenticationAnalytics

    @Inject
    lateinit var activityPredicate: ActivityPredicate

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var activityCallbacks: ActivityCallbacks

    @Inject
    lateinit var activityLifecycleListener: ActivityLifecycleListener

    @Inject
    lateinit var userAgreementListener: UserAgreementListener

    @Inject
    lateinit var previewModePrefs: PreviewModePrefs

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var purchaseStore: PurchaseStore

    @Inject
    lateinit var editing: SubscriptionPrefs

    @Inject
    lateinit var userAgreementHandler: UserAgreementListener

    /**
     * These three view models are scoped to this fragment. subscriptionViewModel is scoped to the
     * activity, so it is shared with other fragments there.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * The handler is created with the fragment, before any view exists. SignUpScreen sets its
     * callback while composed and clears it on dispose.
     */
    private val facebookHandler = FacebookHandler(this)

    // Smart Lock's save-password prompt; whatever the user answers, the sign-up is done.
    private val savePasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { signUpViewModel.onCredentialsSaved() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments. When openLogin is false, the
        // flow starts on the sign-up route.
        val openLogin = AuthenticationFragmentArgs.fromBundle(requireArguments()).isOpenLogin
        // launchWhenStarted suspends collection while the view is below STARTED, so navigation is
        // not attempted from a stopped fragment. Both collectors end with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older event when a newer one arrives. Only
            // Navigate events lead anywhere.
            loginViewModel.events.collectLatest { event ->
                if (event is UiEvent.Navigate) onSignedIn(event.showInterestPicker)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            signUpViewModel.uiState.collectLatest { state ->
                val save = state.savePasswordResult
                when {
                    // Being signed up or logged in wins over a pending save-password result. In
                    // both cases the interest-picker choice comes from loginViewModel. A state
                    // that matches neither branch does nothing.
                    state.isUserSignedUp || state.isUserLoggedIn -> onSignedIn(loginViewModel.shouldShowInterestPicker())
                    // IntentSenderRequest wraps the pending intent so the
                    // StartIntentSenderForResult contract can launch it.
                    save != null -> savePasswordLauncher.launch(IntentSenderRequest.Builder(save.pendingIntent).build())
                }
            }
        }
        // A new ComposeView is built on each onCreateView, and rememberNavController gives it a
        // fresh compose nav controller.
        return ComposeView(requireContext()).apply {
            setContent {
                // The fragment's navigateUp is the back action for the compose screens, so backing
                // out of the first screen leaves this fragment.
                AuthenticationNavigation(
                    navController = rememberNavController(),
                    loginViewModel = loginViewModel,
                    forgotPasswordViewModel = forgotPasswordViewModel,
                    signUpViewModel = signUpViewModel,
                    accountAnalytics = authenticationAnalytics,
                    facebookHandler = facebookHandler,
                    googleSignInClient = googleSignInClient,
                    onBackPressed = { findNavController().navigateUp() },
                    startDestination = if (openLogin) "login" else "signup",
                )
            }
        }
    }

    /**
     * The landing and authentication screens leave the stack for the home page (or the interest picker);
     * a user a friend invited is welcomed on top of it.
     */
    private fun onSignedIn(showInterestPicker: Boolean) {
        // popUpTo landingFragment with inclusive true removes the landing fragment and every entry
        // above it, this fragment included, before the front page is pushed.
        val home = NavOptions.Builder().setPopUpTo(R.id.landingFragment, true).build()
        findNavController().navigate(R.id.inspirationalFrontPage, null, home)
        // This runs after the front-page navigation, so any invite screen it opens sits on top of
        // the front page.
        subscriptionViewModel.openInviteFlowIfInvited(findNavController())
        // The activity callback runs only when showInterestPicker is true. It receives the hosting
        // activity.
        if (showInterestPicker) activityCallbacks.onActivityReleased(requireActivity())
    }
}
