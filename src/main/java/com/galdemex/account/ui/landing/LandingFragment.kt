/*
 * Builds the landing screen as a Compose view and routes the user to login, sign-up, purchase, the
 * store picker or a preview account. On creation it records the page view, calls logout on the
 * login state, clears the stored store, sets setValraNix to false and, on a fresh start only,
 * begins One Tap sign-in; onViewCreated repeats that reset each time a view is made. onCreateView
 * starts three collectors on the view lifecycle scope for One Tap results, login events and
 * preview-account events, then gives the Compose screen callbacks for its login and try-now
 * actions. The try-now path branches on a feature flag and on whether the store picker reports a
 * single store.
 */
package com.galdemex.account.ui.landing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdemex.account.R
import com.galdemex.account.ui.landing.backdoor.BackdoorViewModel
import com.galdemex.authentication.ui.login.LoginViewModel
import com.galdemex.authentication.ui.preview.PreviewAccountViewModel
import com.galdemex.base.models.stores.countryIso
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.ui.R as BaseR
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.stores.ui.StorePickerViewModel
import analytics2.LandingAnalytics
import account.UiEvent as LoginUiEvent
import account.AuthEvent as PreviewSignedInAccount
import app.activity.ActivityCallbacks
import ui.lifecycle.ComponentLifecycleListener
import dagger.hilt.android.AndroidEntryPoint
import auth2.ErrorMessage as UiMessage
import app.network2.NetworkStateCheck
import app.preferences.AppPreferences
import welcome.LoginState
import ui.snackbar.SnackbarBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment(), PaddingProvider, BottomNavigationAware {

    @Inject
    lateinit var landingAnalytics: LandingAnalytics

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var preferences: LoginState

    @Inject
    lateinit var storeNavigator: NetworkStateCheck

    /**
     * Used on two paths: a cancelled preview sign-up passes it the activity, and the multi-store
     * try-now path passes it this fragment.
     */
    @Inject
    lateinit var conversionNavigator: ComponentLifecycleListener

    @Inject
    lateinit var loginUiNavigator: ActivityCallbacks

    private val landingViewModel: LandingViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val previewAccountViewModel: PreviewAccountViewModel by viewModels()
    /**
     * The store picker and subscription view models are scoped to the activity, so clearing the
     * stored store here also affects other fragments sharing them.
     */
    private val storePickerViewModel: StorePickerViewModel by activityViewModels()
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val backdoorViewModel: BackdoorViewModel by viewModels()

    /**
     * As a property initializer this registers at construction, before the fragment is created,
     * which registerForActivityResult requires; each result goes to onSignInResult.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onSignInResult(result)
        }

    override fun isBottomNavigationVisible() = super.isBottomNavigationVisible()
    override fun isBottomBarHidden() = super.isBottomBarHidden()

    override fun getPadding(context: Context): Int {
        return super.getPadding(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        landingAnalytics.trackPageShown()
        preferences.logout()
        storePickerViewModel.clearStoredStore()
        // setValraNix suspends, so it runs in lifecycleScope and is not awaited; the lines after
        // it may run before it completes.
        lifecycleScope.launch {
            appPreferences.setValraNix(false)
        }

        // Google One Tap: start sign-in only when not restoring saved state
        if (savedInstanceState == null) {
            // Skipping this on restore keeps a recreated fragment from starting a second One Tap
            // flow.
            loginViewModel.beginOneTapSignIn()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back press closes the app
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Bound to viewLifecycleOwner, so the callback is removed with the view and does not
            // pile up when onCreateView runs again.
            requireActivity().finish()
        }

        // Each collector uses launchWhenStarted on the view lifecycle scope, so it suspends until
        // the view is STARTED and is cancelled when the view is destroyed.
        handleSignIn()
        previewAccountNavigations()
        loginUIEvents()

        val view = ComposeView(requireContext()).apply {
            setContent {
                Timber.d("setContent")
                LandingScreen(
                    loginViewModel = loginViewModel,
                    backdoorViewModel = backdoorViewModel,
                    onLoginNavigation = {
                        landingAnalytics.trackLoginClicked()
                        findNavController().navigateIfOnDestination(
                            R.id.landingFragment,
                            LandingFragmentDirections.openAuthentication().setOpenLogin(true),
                        )
                    },
                    onPreviewNavigation = {
                        trackTryNowClickedAndRoute()
                    },
                )
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe country picker flow
        observeViewModels()

        // Reset prefs & store
        preferences.logout()
        lifecycleScope.launch {
            appPreferences.setValraNix(false)
        }
        storePickerViewModel.clearStoredStore()
    }

    private fun observeViewModels() {
        storePickerViewModel.storeLiveData.observe(viewLifecycleOwner) {
            subscriptionViewModel.getPurchaseResultEvent().observe(viewLifecycleOwner) {
                // Emitted value is not used here
            }
        }
        // A new remote config value triggers a reload of the available stores.
        landingViewModel.remoteConfigLiveData.observe(viewLifecycleOwner) {
            Timber.d("Got change fetchRemoteConfig: %s", it)
            storePickerViewModel.loadAvailableStores()
        }
        storePickerViewModel.storeDetailsWithLanguagesLiveDataProperty.observe(viewLifecycleOwner) { event ->
            if (!event.isConsumed() && event.peekContent() != null) {
                Timber.d("%s: Store configuration fetch finished", javaClass.simpleName)
            }
        }
    }

    private fun handleSignIn() {
        // Observe one-tap result (IntentSender) and launch UI
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an earlier result when a newer one arrives, and
            // null results launch nothing.
            loginViewModel.oneTapSignInResultFlow.collectLatest { result ->
                // Only launch when result is available
                result?.let {
                    val req =
                        IntentSenderRequest.Builder(
                            it.pendingIntent.intentSender,
                        ).build()
                    // Shows the One Tap UI; its outcome comes back through signInLauncher to
                    // onSignInResult.
                    signInLauncher.launch(req)
                }
            }
        }
    }

    private fun loginUIEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            loginViewModel.events.collectLatest { event ->
                when (event) {
                    is LoginUiEvent.Navigate -> {
                        // Inclusive pop removes the landing fragment and everything above it, so
                        // back does not return here after login.
                        findNavController()
                            .popBackStack(
                                R.id.landingFragment,
                                true,
                            )
                    }

                    is LoginUiEvent.ShowError -> {
                        showLoginError(event.errorMessage)
                    }

                    else -> {
                        // Any other event type is only logged.
                        Timber.d("Unhandled LoginUiEvent: %s", event)
                    }
                }
            }
        }
    }

    private fun previewAccountNavigations() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Cancelled hands the activity to conversionNavigator, Done shows the generic error
            // snackbar, and Idle does nothing.
            previewAccountViewModel.events.collectLatest { event ->
                when (event) {
                    is PreviewSignedInAccount.Cancelled ->
                        conversionNavigator.onActivityAttached(requireActivity())
                    is PreviewSignedInAccount.Done ->
                        SnackbarBuilder(
                            hostView = requireView(),
                            message = getString(BaseR.string.error_something_went_wrong),
                            duration = -1,
                        ).build().show()
                    PreviewSignedInAccount.Idle -> Unit
                }
            }
        }
    }

    private fun showLoginError(errorMessage: UiMessage) {
        SnackbarBuilder(
            hostView = requireView(),
            message = errorMessage.resolve(requireContext()) ?: getString(BaseR.string.login_failed),
            duration = -1,
            useThreeLines = true,
        ).build().show()
    }

    // region Handlers
    private fun onSignInResult(result: ActivityResult) {
        // Only RESULT_OK passes the returned data on to the view model; any other result code is
        // dropped without feedback.
        if (result.resultCode == Activity.RESULT_OK) {
            loginViewModel.loginWithOneTapCredentials(result.data!!)
        }
    }
    // endregion

    // region Navigation / VM openers
    private fun trackTryNowClickedAndRoute() {
        landingAnalytics.trackTryNowClicked()
        // Example: with the flag on and one store, a preview account is created for that store's
        // country; with the flag off, one store and several products, the purchase flow starts.
        if (landingViewModel.isFeatureEnabled()) {
            openStorePickerOrPreview()
        } else {
            navigateAfterStoreCheck()
        }
    }

    private fun navigateAfterStoreCheck() {
        val isMultipleProduct =
            storePickerViewModel.hasMultipleProducts()
        // Single store with several products starts the purchase flow; single store with one or no
        // product opens sign-up; several stores go to conversionNavigator.
        if (storePickerViewModel.isSingleStore()) {
            // single store -> proceed
            if (isMultipleProduct) {
                subscriptionViewModel.startPurchaseFlow(
                    createAccountOrStartPurchaseFlow = true,
                    navController = findNavController(),
                )
            } else {
                Timber.d("Single Country Store with single or null product, opening SignUp screen")
                findNavController().navigateIfOnDestination(
                    R.id.landingFragment,
                    LandingFragmentDirections.openSignUp(),
                )
            }
        } else {
            // multi store -> store picker
            Timber.d("Multi Country Store, opening StorePicker")
            // The multi-store case hands this fragment to conversionNavigator instead of
            // navigating here.
            conversionNavigator.onFragmentAttached(this)
        }
    }

    private fun openStorePickerOrPreview() {
        val isSingleCountry = storePickerViewModel.isSingleStore()
        Timber.d("Is Single country store $isSingleCountry")
        if (isSingleCountry) {
            // The outcome of this sign-up arrives as an event on previewAccountViewModel.events,
            // handled in previewAccountNavigations.
            previewAccountViewModel.signUpWithPreviewAccount(
                countryIso = storePickerViewModel.getSelectedStore().countryIso,
            )
        } else {
            // setIsFromPreviewButton(true) marks for the store picker that it was reached from the
            // try-now action rather than from login.
            findNavController().navigateIfOnDestination(
                R.id.landingFragment,
                LandingFragmentDirections.openStorePicker().setIsFromPreviewButton(true),
            )
        }
    }
    // endregion
}
