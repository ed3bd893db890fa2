/*
 * Lists the available stores and moves on once the user has picked one and confirmed it. A tap
 * only records the selection in the activity-scoped StorePickerViewModel. The Done button starts
 * StoresPresenter's detail observation. When the presenter reports SUCCESS, the selected details
 * are saved to preview prefs and the presenter's observers are removed. The screen then opens
 * sign-up or starts preview-account sign-up, depending on the navigation flags that onCreate reads
 * before the view is built. A separate flow of preview-account events drives the progress bar and
 * what happens after cancellation.
 */
package com.galdemex.account.ui.stores

import account.AuthEvent
import account.stores.ui.AccountStoresFragmentBinding
import analytics2.SignUpAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.activity.ActivityCallbacks
import app.network.di.UserAgreementListener
import app.prefs.SubscriptionPrefs
import app.ui.state.ResourceViewSwitcher
import com.google.android.material.snackbar.Snackbar
import com.galdemex.account.R
import com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel
import com.galdemex.authentication.ui.preview.PreviewAccountViewModel
import com.galdemex.base.models.User
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.countryIso
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.stores.ui.StorePickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import lifecycle.ActivityLifecycleListener
import store.viewmodel.StoreSettings
import stores.StoreAdapter
import stores.StoreClickListener
import errorstate.bind
import ui.snackbar.SnackbarBuilder

/**
 * Screen showing all the stores.
 */
@AndroidEntryPoint
class StorePickerFragment :
    Hilt_StorePickerFragment(),
    StoreClickListener,
    PaddingProvider,
    BottomNavigationAware {

    /**
     * Shared with StoresPresenter and the error-state retry binding. Its retry action is cleared
     * in onDestroyView.
     */
    @Inject
    lateinit var errorStateObserver: ErrorStateLifecycleObserver

    @Inject
    lateinit var previewMode: PreviewModePrefs

    @Inject
    lateinit var languageNavigator: ActivityLifecycleListener

    @Inject
    lateinit var storePickerNavigator: UserAgreementListener

    @Inject
    lateinit var analytics: SignUpAnalytics

    @Inject
    lateinit var subscriptionsPref: SubscriptionPrefs

    @Inject
    lateinit var firebaseRemoteConfigRepository: StoreSettings

    @Inject
    lateinit var interestPickerNavigator: ActivityCallbacks

    /**
     * Activity-scoped, so the selected store is held outside this fragment. It is reset in
     * onCreate so that each new instance starts with no selection.
     */
    private val storePickerViewModel: StorePickerViewModel by activityViewModels()

    private lateinit var binding: AccountStoresFragmentBinding
    /**
     * Comes from isFromPreviewButton. It only matters when openSignUpOnSelect is false, because
     * the success branch checks that flag first.
     */
    private var updateCountryOnly = false
    private var openSignUpOnSelect = false
    private var user: User? = null

    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    private val subscriptionAvailabilityViewModel: SubscriptionAvailabilityViewModel by activityViewModels()

    private val previewAccountViewModel: PreviewAccountViewModel by viewModels()

    /**
     * Created once per fragment instance and reattached to each new list view. It reports taps
     * back through setListener(this) in onCreateView.
     */
    private val storesAdapter = StoreAdapter()

    /**
     * Nothing is navigated here. The choice is only stored, and the saved store product info is
     * cleared, until Done is pressed.
     */
    override fun onStoreClick(store: Store) {
        storePickerViewModel.selectStore(store)
        subscriptionsPref.setSelectedStoreProductInfo(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val args: StorePickerFragmentArgs = StorePickerFragmentArgs.fromBundle(requireArguments())
        updateCountryOnly = args.isFromPreviewButton
        openSignUpOnSelect = args.isFromLandingPage
        user = args.user
        storePickerViewModel.resetSelectedStore()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountStoresFragmentBinding.inflate(inflater)
        binding.storeList.adapter = storesAdapter
        binding.storeList.itemAnimator = null
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(storePickerViewModel)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val noInternet = binding.noInternetLayout

        // Switches which of the list, the no-internet layout or the progress bar is shown.
        val resourceViewSwitcher =
            ResourceViewSwitcher(binding.storeList, noInternet, binding.progressBar)
        val storesPresenter =
            StoresPresenter(
                storePickerViewModel,
                resourceViewSwitcher,
                errorStateObserver,
                subscriptionViewModel
            )

        // The remote setting is read at click time, so each Done press passes the current value to
        // observeDetails.
        binding.buttonDone.setOnClickListener {
            val isFreeCurrencyEnabled = firebaseRemoteConfigRepository.isSelected()
            storesPresenter.observeDetails(viewLifecycleOwner, binding, isFreeCurrencyEnabled)
            storePickerViewModel.notifyStoreChanged()
            analytics.trackCountryDoneClicked()
        }
        storesAdapter.setListener(this)

        binding.includedBinding.bind(
            errorStateObserver,
            this
        ) {
            // Retry action: with no selected details it reloads the store list; otherwise it only
            // resets the selection.
            if (storePickerViewModel.getSelectedStoreDetails() == null) {
                storePickerViewModel.loadAvailableStores()
            } else {
                storePickerViewModel.resetSelectedStore()
            }
        }

        storesPresenter.observeStores(viewLifecycleOwner, storesAdapter, binding)
        storesPresenter.getStatusLiveData().observe(viewLifecycleOwner) { status ->
            if (status == Status.SUCCESS) {
                storePickerViewModel.getSelectedStoreDetails()?.let {
                    previewMode.setPreviewStoreDetails(it)
                }
                // Detached before navigating, so later presenter emissions no longer reach this
                // screen.
                storesPresenter.removeObservers(viewLifecycleOwner)

                // Only the first true branch runs. For example, if both flags are true, only
                // sign-up opens; if both are false, nothing navigates and only the product fetch
                // below happens.
                when {
                    openSignUpOnSelect ->
                        findNavController().navigateIfOnDestination(
                            R.id.storePickerFragment,
                            StorePickerFragmentDirections.openSignUpAction()
                        )
                    updateCountryOnly -> previewAccountViewModel.signUpWithPreviewAccount(
                        storePickerViewModel.getSelectedStore().countryIso
                    )
                }

                // An empty observer is attached so the returned LiveData has an active observer
                // for as long as the view lives.
                subscriptionViewModel.fetchAvailableProductsInfo().observe(viewLifecycleOwner) {
                    // the result is ignored here
                }
            }
        }
        // Any true value starts the purchase flow using this fragment's nav controller. A false
        // value does nothing.
        storesPresenter.getHasSubscriptionLiveData().observe(viewLifecycleOwner) { hasSubs ->
            if (hasSubs) {
                subscriptionViewModel.startPurchaseFlow(
                    true,
                    navController = findNavController()
                )
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the shared observer would keep a retry lambda that captures this fragment
        // after its view is gone.
        errorStateObserver.clearRetryAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted pauses collection while the view is below STARTED and cancels it when
        // the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            previewAccountViewModel.events.collect { event ->
                binding.progressBar.visibility =
                    if (event == AuthEvent.Idle) View.VISIBLE else View.GONE

                // On Cancelled, isPreviewAccountEnabled decides which activity callback receives
                // the current activity. On Done, a short generic-error snackbar is shown on this
                // view instead.
                if (event is AuthEvent.Cancelled) {
                    if (previewAccountViewModel.isPreviewAccountEnabled()) {
                        interestPickerNavigator.onActivityReleased(requireActivity())
                    } else {
                        languageNavigator.onActivityShown(requireActivity())
                    }
                } else if (event is AuthEvent.Done) {
                    SnackbarBuilder(
                        requireView(),
                        getString(com.galdemex.base.ui.R.string.error_something_went_wrong),
                        Snackbar.LENGTH_SHORT,
                    ).build().show()
                }
            }
        }
    }
}
