/*
 * Hosts the app's navigation graph and connects many view models, injected services and
 * lifecycle-bound collectors to it. onCreate builds the graph from an XML resource plus feature
 * graphs and then obtains navController, which most later helpers use, so the graph has to be in
 * place before they run. globalOfflineMessage and emailVerificationDynamicLinkHandler are also
 * created in onCreate, before the methods that read them. Incoming intents pass through
 * rewriteBookDeepLink, handleReviewDeepLink, handleIntent and the nav controller's own deep-link
 * handling, both at creation and in onNewIntent. Observers scoped to the activity react to
 * subscription, logout, revalidation, network, mini player and update events, and onResume,
 * onPause and onDestroy drive the analytics providers.
 */
package grit.galdemex.mod

import welcome.LoginState
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.version.AppVersionCache
import app.bottom.BottomSizeProvider
import app.selvalia.SelvaLiaInstaller
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.leeapk.msg.ads
import com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel
import com.galdemex.account.ui.promobanner.SubscriptionAvailabilityViewModel
import com.galdemex.badges.model.BadgeTokenViewModel
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.analytics.FragmentAnalyticsCallbacks
import com.galdemex.base.analytics.LoginAnalyticsObserver
import com.galdemex.base.analytics.LoginAnalyticsViewModel
import com.galdemex.base.analytics.provider.AdjustProviderListener
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.User
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.dialog.GaldemexDialogFragment
import com.galdemex.base.util.findNavHostController
import com.galdemex.base.util.preferences.admin.AdminPreferencesViewModel
import com.galdemex.base.util.user.UserSession
import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel
import com.galdemex.featureflags.ui.FeatureFlagsViewModel
import com.galdemex.miniplayer.attachMiniPlayerController
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.bottom.BottomNavigationItemType
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.profile.settings.LogoutViewModel
import com.galdemex.purchase.viewmodels.PurchaseViewModel
import com.galdemex.revalidation.viewmodels.LoginRevalidationViewModel
import com.galdemex.zalvarex.navigation.contributorsSheetNavGraph
import com.galdemex.zalvarex.navigation.zalvaRexNavGraph
import navigation2.velleNexGraph
import app.navigation.vellenex.navigateToVelleNex
import dagger.Lazy
import databinding.MainLayoutBinding
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog
import downloads.ResumeDownloadsHandler
import emailverification.EmailVerificationDynamicLinkHandler
import app.telemetry.FragmentLogger
import featureflags.FeatureFlag
import featureflags.Flags
import statusbar.StatusBarFragmentCallbacks
import ui.fragment.IgnoredFragmentFilter
import grit.storytel.app.R
import grit.galdemex.mod.appupdate.InAppUpdatesViewModel
import grit.storytel.mod.features.bookshelf.BookshelfFragmentViewModel
import grit.storytel.mod.Directions
import grit.storytel.mod.subscription.SubscriptionEventRouter
import app.inspirational.alriFenNavGraph
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.mylibrary.buildMyLibraryGraph
import app.network2.ConnectivityNetworkCheck
import offline.OfflineBannerController
import offline.OfflineFragment
import permissions.PermissionDelegate
import activebook.BookPlayingRepository
import app.preferences.AppPreferences
import rating.RatePrompt
import app.remoteconfig.RemoteConfigKey
import app.remoteconfig.RemoteConfigRepository
import ui.snackbar.SnackbarBuilder
import app.init.AppInitializer
import app.update.UpdateStateObserver
import subscriptiondialog.SignUpDialog
import app.subscriptions.SubscriptionViewModel2
import timber.log.Timber
import syrafen.navigation.build as vListNavGraph

/**
 * Implements the dialog action listener as a no-op and, as NavigationBarHost, exposes the bottom
 * navigation container from the binding.
 */
class MainActivity : Hilt_MainActivity(), GaldemexDialogFragment.DialogActionListener, NavigationBarHost {
    /**
     * Set in onCreate right before setContentView; bottomNavigationContainer and setupFragments
     * read it, so neither may be used earlier.
     */
    lateinit var binding: MainLayoutBinding
    /**
     * Assigned in onCreate only after setupNavGraph has set the graph; any helper that runs before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var permissionDelegate: PermissionDelegate

    @Inject
    lateinit var dialogDelegate: SubscriptionEventRouter

    @Inject
    lateinit var bookPlayingRepository: BookPlayingRepository

    @Inject
    lateinit var appVersionPreferences: AppVersionCache

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var firebaseRemoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var subscriptionsObservers: SubscriptionViewModel2

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var adjustProviderListener: AdjustProviderListener

    @Inject
    lateinit var analyticsFragmentLifecycleCallback: FragmentAnalyticsCallbacks

    @Inject
    lateinit var bottomControllerSizeProvider: BottomSizeProvider

    @Inject
    lateinit var rateAppHelper: RatePrompt

    /**
     * Lazy defers building the FirebaseApp until checkDynamicLink first calls get().
     */
    @Inject
    lateinit var authFirebaseApp: Lazy<FirebaseApp>

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var ignoredFragmentCheckerFactory: IgnoredFragmentFilter

    @Inject
    lateinit var previewMode: PreviewModePrefs

    @Inject
    lateinit var featureFlags: Flags

    /**
     * checkLoginStatus asks this object whether the user is logged in, while onResume,
     * observeSubscriptionDialogs and the rate prompt ask userPref instead.
     */
    @Inject
    lateinit var accountPreferences: LoginState

    /**
     * Each viewModels() delegate creates its view model on first access, scoped to this activity,
     * so fragments asking for an activity-scoped view model of the same type get the same
     * instance.
     */
    val mainViewModel: MainViewModel by viewModels()
    val bottomNavigationViewModel: BottomNavigationViewModel by viewModels()
    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val nowPlayingViewModel: NowPlayingViewModel by viewModels()
    private val featureFlagsViewModel: FeatureFlagsViewModel by viewModels()
    private val inAppUpdatesViewModel: InAppUpdatesViewModel by viewModels()
    val logoutViewModel: LogoutViewModel by viewModels()
    private val loginAnalyticsViewModel: LoginAnalyticsViewModel by viewModels()
    private val loginRevalidationViewModel: LoginRevalidationViewModel by viewModels()
    private val emailVerificationViewModel: EmailVerificationViewModel by viewModels()
    private val badgeTokenViewModel: BadgeTokenViewModel by viewModels()
    private val subscriptionAvailabilityViewModel: SubscriptionAvailabilityViewModel by viewModels()
    private val promoBannerAnalyticsViewModel: PromoBannerAnalyticsViewModel by viewModels()
    private val adminPreferencesViewModel: AdminPreferencesViewModel by viewModels()

    /**
     * Built in onCreate once navController exists; setupFragments registers it and
     * observeNetworkState calls it, so both must run after that assignment.
     */
    private lateinit var globalOfflineMessage: OfflineBannerController
    /**
     * Created in onCreate before the first checkDynamicLink call, whose success listener forwards
     * the link to it.
     */
    private lateinit var emailVerificationDynamicLinkHandler: EmailVerificationDynamicLinkHandler

    companion object {
        /**
         * Passed to startUpdateFlowForResult and matched again in onActivityResult to recognise
         * the update flow's result.
         */
        private const val REQUEST_CODE_APP_UPDATE = 6765
    }

    /**
     * Locks the activity to portrait unless the landscape flag is on, in which case the system
     * chooses. Runs in onCreate and again on every emission of the LANDSCAPE_MODE flag flow,
     * re-reading the flag each time.
     */
    fun setScreenOrientation() {
        Timber.d("setScreenOrientation")
        val isLandscapeEnabled = featureFlags.isLandscapeModeEnabled(this)
        Timber.d("isLandscapeEnabled: %s", isLandscapeEnabled)
        requestedOrientation = if (isLandscapeEnabled) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The observer receives the activity as lifecycle owner along with the view model; no
     * reference to it is kept here.
     */
    private fun initializeAnalytics() {
        LoginAnalyticsObserver(analyticsService, this, loginAnalyticsViewModel)
    }

    private fun setupNavGraph(featureFlags: Flags) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navigatorProvider = navHostFragment.navController.navigatorProvider
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph).apply {
            addDestination(navigatorProvider.alriFenNavGraph())
            addDestination(navigatorProvider.zalvaRexNavGraph())
            addAll(navigatorProvider.contributorsSheetNavGraph())
            addDestination(navigatorProvider.vListNavGraph())
            addDestination(navigatorProvider.buildMyLibraryGraph(featureFlags.isBookshelfMiniApi()))
            addDestination(navigatorProvider.velleNexGraph())
            if (!featureFlags.isBookshelfMiniApi()) {
                findNode(R.id.old_bookshelf)?.addDeepLink("galdemex://?action=showBookshelf")
            }
        }

        // The nav host becomes the primary navigation fragment before its graph is set programmatically
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commit()
        // Setting the graph navigates to its start destination, so this has to happen before
        // navController is read and before any navigate calls.
        navHostFragment.navController.graph = navGraph
    }

    /**
     * Despite its name, this navigates. A null uri does nothing. Otherwise the rewritten deep-link
     * string is used as consumableId with default ExploreAnalytics.
     */
    private fun handleDeepLinkAnalytics(uri: String?) {
        uri?.let {
            navController.navigateToVelleNex(
                consumableId = it,
                exploreAnalytics = ExploreAnalytics()
            )
        }
    }

    /**
     * Only logs each destination change; it has no effect on navigation.
     */
    private fun observeNavigationDestinations() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            Timber.d("destination changed: %s", destination)
        }
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when the destination is not on the back
     * stack. Example: no landingFragment entry gives true, so checkLoginStatus may open the login
     * module.
     */
    private fun isLandingFragmentUnavailable(): Boolean {
        return try {
            // check if landingFragment is in back stack
            navController.getBackStackEntry(R.id.landingFragment)
            false
        } catch (e: IllegalArgumentException) {
            true
        }
    }


    /**
     * When the metadata carries a response key, the response observer is registered before the
     * dialog opens, so a button press reaches loginRevalidationViewModel.onDialogResponse with
     * that key.
     */
    fun showDialog(dialogMetadata: DialogMetadata) {
        dialogMetadata.dialogResponseKey?.let { showErrorDialog(it) }
        navController.showGaldemexDialog(dialogMetadata)
    }

    fun openUserAgreement2(user: User) {
        val action = Directions.openUserAgreement(user)
        navController.navigate(action)
    }

    /**
     * Only for the old bookshelf (flag false). The delegate is read at once, so the
     * activity-scoped BookshelfFragmentViewModel is created here and told to stop observing.
     */
    private fun initializeBookshelf() {
        if (!featureFlags.isBookshelfMiniApi()) {
            val bookshelfViewModel by viewModels<BookshelfFragmentViewModel>()
            bookshelfViewModel.stopBookshelfObserving()
        }
    }

    /**
     * Asks the activity-scoped purchase view model to connect to the Play Store once per onCreate.
     */
    private fun initializePurchase() {
        val purchaseViewModel by viewModels<PurchaseViewModel>()
        purchaseViewModel.connectToPlayStore()
    }

    /**
     * The task's success and failure listeners are bound to the activity, so they are dropped when
     * it stops. A missing link arrives as null and is still passed to the email-verification
     * handler.
     */
    private fun checkDynamicLink() {
        authFirebaseApp.get().get(FirebaseDynamicLinks::class.java)
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                emailVerificationDynamicLinkHandler.handleDynamicLinkData(pendingDynamicLinkData?.link)
            }
            .addOnFailureListener(this) { e -> Timber.i("getDynamicLink:onFailure $e") }
    }

    /**
     * Any intent that carries data makes the bottom sheet visible. Every intent then goes to the
     * subscription view model, and review links navigate; the boolean result is only logged.
     */
    private fun handleIntent(intent: Intent) {
        intent.data?.let {
            bottomNavigationViewModel.setBottomSheetVisible(true)
        }
        subscriptionViewModel.handleDeepLinkIntent(intent)
        if (handleReviewDeepLink(intent)) {
            Timber.d("handled intent")
        }
    }

    /**
     * Acts only when preview mode is off, the user is logged out and landingFragment is not on the
     * back stack. It then deletes offline books and opens login. Example: a fresh install has no
     * stored version (-1), so the flag is true, deleteAllOfflineBook gets false, the first app
     * open is tracked and the installed version is saved.
     */
    private fun checkLoginStatus(isFirstInstSpotify: Boolean) {
        if (!previewMode.isPreviewActive() && !accountPreferences.isLoggedIn() && isLandingFragmentUnavailable()) {
            mainViewModel.deleteAllOfflineBook(!isFirstInstSpotify)
            navController.navigate(R.id.openLoginModule)

            if (isFirstInstSpotify) {
                analyticsService.trackAppOpenedForFirstTime()
                appVersionPreferences.saveInstalledVersion()
            }
        }
    }

    private fun refreshBadgeTokens() {
        badgeTokenViewModel.setup()
    }

    /**
     * consume yields each event once, so re-delivery to a new observer does not
     * repeat the action.
     */
    private fun observeSubscriptionEvents() {
        // consume returns the value only once. Only true triggers the time-to-spend check; null
        // and false are ignored.
        subscriptionsObservers.getUpgradeResultLiveData().observe(this) {
            if (it.consume() == true) {
                subscriptionViewModel.onTimeToSpendCheck()
            }
        }
        // A true signup result starts the purchase flow unless the current destination is already
        // startPurchaseFragment. A null destination also starts it.
        subscriptionsObservers.getSignupResultLiveData().observe(this) {
            it.consume()?.let { subscriptionActiveInfo ->
                Timber.d("isWithoutSubscription=%s", subscriptionActiveInfo)
                if (subscriptionActiveInfo) {
                    val currentDestination = navController.currentDestination
                    if (currentDestination == null || currentDestination.id != R.id.startPurchaseFragment) {
                        subscriptionViewModel.startPurchaseFlow(navController = navController)
                    }
                }
            }
        }
        // Unconsumed product and IAS info is forwarded to the availability view model, which
        // supplies the promo banner.
        subscriptionsObservers.productsAndIasInfoLiveData.observe(this) { event ->
            event.consume()?.let { subscriptionAvailabilityViewModel.updateProducts(it) }
        }
    }

    /**
     * Waits for the shake-to-feedback flag once. If it is on, repeatOnLifecycle runs the job each
     * time the activity reaches STARTED and cancels it when the activity stops.
     */
    private fun enableShakeToFeedbackFeature() {
        lifecycleScope.launch {
            if (featureFlags.awaitShakeToFeedback()) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ShakeFeedbackEnableJob(this@MainActivity)()
                }
            }
        }
    }

    /**
     * Returns the first child fragment of the primary navigation fragment, which
     * onGlobalOfflineChange checks for OfflineFragment. If there is no primary fragment, the null
     * chain returns null.
     */
    private fun findFirstChildFragment(fragmentManager: FragmentManager): Fragment? {
        return fragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.get(0)
    }

    private fun initializeLoginRevalidation() {
        // Collection pauses while the activity is below STARTED. collectLatest cancels the
        // handling of an event still in progress when a newer event arrives.
        lifecycleScope.launchWhenStarted {
            loginRevalidationViewModel.eventFlow.collectLatest {
                RevalidationEventHandler(this@MainActivity)(it)
            }
        }
    }

    /**
     * A null event is ignored; otherwise its popBackStack flag decides whether navigateToLogin
     * first pops the current destination.
     */
    private fun observeLogoutEvents() {
        logoutViewModel.logoutEvents.observe(this) { logoutEvent ->
            logoutEvent?.let { navigateToLogin(it.popBackStack) }
        }
    }

    /**
     * The active consumable shows or hides the mini player while the activity is at least STARTED.
     */
    private fun initializeMiniPlayer() {
        // Binds the mini player controller to bottomPlayerView before visibility updates start
        // arriving.
        attachMiniPlayerController(R.id.bottomPlayerView)

        val miniPlayerVisibility = MiniPlayerVisibilityHandler(this)
        lifecycleScope.launch {
            mainViewModel.consumableFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { Timber.d("active consumable: %s", it); miniPlayerVisibility(it) }
        }
    }

    /**
     * When playback is reported and a media controller exists, it is attached to the activity so
     * that media and volume keys go to that session.
     */
    private fun observeMiniPlayerState() {
        nowPlayingViewModel.isPlayingLiveData.observe(this) { connected ->
            if (connected) {
                nowPlayingViewModel.mediaController?.let {
                    MediaControllerCompat.setMediaController(this, it)
                }
            }
        }
        // Every nowPlaying emission with playWhenReady launches a new sync coroutine in
        // lifecycleScope. Emissions with playWhenReady false do nothing.
        nowPlayingViewModel.nowPlaying.observe(this) {
            if (it.playWhenReady) {
                Timber.d("launchAndSetActiveBookInAudioService")
                lifecycleScope.launch {
                    NowPlayingStateSyncCoroutine(this@MainActivity, it).run()
                }
            }
        }
    }

    /**
     * Three independent collectors each suspend while the activity is below STARTED. collectLatest
     * drops the handling of an older value when a newer one arrives.
     */
    private fun initializeGaldemexThemeDefaultValues() {
        lifecycleScope.launchWhenStarted {
            adminPreferencesViewModel.getAdminPreferences().getBlueprintModeFlow().collectLatest {
                ThemeDefaultsCoroutineOne().invokeWithEnabled(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            adminPreferencesViewModel.getAdminPreferences().getRecomposeHighlighterFlow().collectLatest {
                ThemeDefaultsCoroutineTwo().invokeWithEnabled(it)
            }
        }

        lifecycleScope.launchWhenStarted {
            appPreferences.valraNixFlow.collectLatest {
                ThemeDefaultsCoroutineThree(this@MainActivity).invokeWithEnabled(it)
            }
        }
    }

    /**
     * Every unconsumed dialog event goes to the router together with the nav controller. A
     * SignUpDialog also records a signup result on the shared subscription observers.
     */
    private fun observeSubscriptionDialogs() {
        subscriptionViewModel.getNavigationEvents().observe(this) {
            Timber.d("Observed an event for a subscription dialog")
            it.consume()?.let { dialogInfo ->
                Timber.d("Observed an event for a subscription dialog: %s", dialogInfo.toString())
                Timber.d("userPref.isLoggedIn: %b", userPref.isLoggedIn)
                dialogDelegate.handleEvent(this, dialogInfo, navController)
                if(dialogInfo is SignUpDialog)  subscriptionsObservers.setSignupResult()
            }
        }
    }

    /**
     * With the flag set, the current entry is popped and the bottom sheet shown before login
     * opens. The ACTION_KIDS_MODE broadcast is always sent, and only in-process receivers get it.
     */
    fun navigateToLogin(isLogoutFromValraNix: Boolean) {
        if (isLogoutFromValraNix) {
            navController.popBackStack()
            bottomNavigationViewModel.setBottomSheetVisible(true)
        }
        navController.navigate(R.id.openLoginModule)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("ACTION_KIDS_MODE"))
    }

    /**
     * When startUpdateFlowForResult reports that the immediate update flow started, the activity
     * finishes.
     */
    private fun checkForAppUpdate() {
        inAppUpdatesViewModel.updateStatus.observe(this, UpdateStateObserver { updateInfo ->
            if (appUpdateManager.startUpdateFlowForResult(
                    updateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    REQUEST_CODE_APP_UPDATE
                )
            ) {
                finish()
            }
        })
    }

    /**
     * Each network change shows or hides the global offline banner according to isConnected.
     */
    private fun observeNetworkState() {
        mainViewModel.networkState.observe(this) {
            Timber.d("networkStateChange: %s", it)
            globalOfflineMessage.refreshOfflineState(isOnline = it.isConnected)
        }
    }

    /**
     * The observer is keyed by responseKey. Any button, positive or not, forwards the same key to
     * the revalidation view model.
     */
    private fun showErrorDialog(responseKey: String) {
        DialogResponseObserver(navController, this, responseKey).observeResponse(true) { _: DialogButton ->
            loginRevalidationViewModel.onDialogResponse(responseKey)
        }
    }

    override fun onDialogAction(isPositive: Boolean, type: Int) {
        Timber.d("nothing to do here")
    }

    override val bottomNavigationContainer: LinearLayout
        get() = binding.bottomViewGroup

    /**
     * All four callbacks are registered recursively (true), so fragments nested in child managers
     * are reported as well. globalOfflineMessage must already be assigned.
     */
    private fun setupFragments() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(analyticsFragmentLifecycleCallback, true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLogger(), true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            StatusBarFragmentCallbacks(
                offlineMessageView = binding.textViewGaldemexIsOffline,
                ignoredFragmentCheckerFactory = ignoredFragmentCheckerFactory
            ),
            true
        )
        supportFragmentManager.registerFragmentLifecycleCallbacks(globalOfflineMessage, true)
    }

    fun selectBottomNavigationItem(bottomNavigationItemType: BottomNavigationItemType) {
        bottomNavigationViewModel.selectMenuItem(bottomNavigationItemType)
    }

    /**
     * Order matters. Orientation and theme defaults come before setTheme, and setTheme before
     * setContentView. The first-install flag is read before checkLoginStatus can save a version.
     * The graph is set before navController is obtained, and the controllers are built before the
     * helpers that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenOrientation()
        initializeGaldemexThemeDefaultValues()
        // Applied before inflation so the layout's views pick up this theme.
        setTheme(R.style.Theme_Primary)
        checkForAppUpdate()
        // Returns a string or null. A non-null value is sent to handleDeepLinkAnalytics after
        // navController exists.
        val deepLinkUrl = rewriteBookDeepLink(intent)
        AppInitializer.markInitialized()
        // -1 means no app version has been stored, which is treated as a first install.
        val isFirstInstSpotify = appVersionPreferences.readLatestAppVersion() == -1
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavGraph(featureFlags)
        navController = findNavHostController(R.id.nav_host_fragment)
        handleIntent(intent)
        handleDeepLinkAnalytics(deepLinkUrl)
        SelvaLiaInstaller.install(
            binding.composeBottomSheetContainer,
            adminPreferencesViewModel.getAdminPreferences().getSelvaLiaFlow(),
            lifecycleScope
        )
        enableShakeToFeedbackFeature()

        // Each unconsumed banner event starts the purchase flow; a consumed event yields null and
        // returns early.
        promoBannerAnalyticsViewModel.getBannerState().observe(this) { state ->
            state.consume() ?: return@observe

            subscriptionViewModel.startPurchaseFlow(navController = navController)
        }

        permissionDelegate.requestPermissions(false)

        // Passed as a function reference to the banner controller. It applies the offline state
        // only when the first child fragment is an OfflineFragment.
        fun onGlobalOfflineChange(state: Boolean) {
            val fragment = findFirstChildFragment(supportFragmentManager)
            if (fragment is OfflineFragment) {
                fragment.applyOfflineState(state)
            }
        }

        globalOfflineMessage =
            OfflineBannerController(
                navController = navController,
                userPref = userPref,
                audioAndEpubDestinationId = R.id.nav_graph_audio_epub_destination,
                previewMode = previewMode,
                offlineView = binding.textViewGaldemexIsOffline,
                navHostFragment = binding.navHostFragment,
                networkStateCheck = ConnectivityNetworkCheck(this),
                onGlobalOfflineMessageToggled = ::onGlobalOfflineChange
            )

        // The trailing lambda shows a short snackbar saying the email is already verified.
        emailVerificationDynamicLinkHandler = EmailVerificationDynamicLinkHandler(
            emailVerificationViewModel = emailVerificationViewModel,
            navController = navController,
            lifecycleScope = lifecycleScope
        ) {
            SnackbarBuilder(
                hostView = findViewById(android.R.id.content),
                message = getString(R.string.email_verification_email_already_verified),
                duration = Snackbar.LENGTH_SHORT
            ).build().show()
        }

        initializeBookshelf()

        initializeMiniPlayer()

        // This collector only logs flag changes and pauses below CREATED. The collector after it
        // subscribes separately and is cancelled only when lifecycleScope ends.
        lifecycleScope.launch {
            featureFlags.observeAndroidDsBottomNavigationBar()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { (flag, enabled) ->
                    Timber.d("feature flag %s changed: %s", flag, enabled)
                }
        }
        // The bottom navigation follows the design-system flag: the Compose bar or the view bar.
        val navigationCollector = MainActivityNavigationCollector(this)
        lifecycleScope.launch {
            featureFlags.observeAndroidDsBottomNavigationBar().collect { navigationCollector(it) }
        }

        setupFragments()

        initializePurchase()

        observeSubscriptionDialogs()

        observeMiniPlayerState()

        observeSubscriptionEvents()

        initializeFeatureFlags()

        initializeLoginRevalidation()

        initializeAnalytics()

        observeLogoutEvents()

        observeNavigationDestinations()

        checkDynamicLink()

        refreshBadgeTokens()

        checkLoginStatus(isFirstInstSpotify)

        // ViewModelProvider(this).get returns the same activity-scoped instance that a
        // viewModels() delegate would.
        val resumeDownloadsViewModel = ViewModelProvider(this)
            .get(ResumeDownloadsViewModel::class.java)

        val resumeDownloadsHandler = ResumeDownloadsHandler(this, resumeDownloadsViewModel, navController)

        observeNetworkState()

        // Resumed downloads are observed only when isAlwaysEnabled is true, and collection
        // suspends while the activity is below STARTED.
        if (featureFlags.isAlwaysEnabled()) {
            lifecycleScope.launchWhenStarted {
                resumeDownloadsHandler.startObserving()
            }
        }

        // The rate prompt is considered only when the user is already logged in at creation.
        if (userPref.isLoggedIn) rateAppHelper.maybeShowRatePrompt(this)

        // Every emission, whatever its value, calls setScreenOrientation, which reads the flag
        // again.
        lifecycleScope.launch {
            featureFlags.observeFlag(FeatureFlag.LANDSCAPE_MODE).collect {
                setScreenOrientation()
            }
        }

        // The bottom sheet container hosts the feedback composable inside the app theme.
        binding.composeBottomSheetContainer.setContent {
            GaldemexTheme {
                FeedbackComposable(activity = this@MainActivity).showFeedbackContent()
            }
        }

        // Only events not yet consumed are acted on (login finishes the activity, logout opens
        // login), and only while the activity is started.
        lifecycleScope.launch {
            mainViewModel.getAppActionIntents().getState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    ActivityEventHandler(this@MainActivity).handle(event)
                }
        }
    }

    /**
     * Analytics providers are reset after the activity is destroyed, including when it is
     * recreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        analyticsService.resetProviders()
    }

    /**
     * Order of handling: the dynamic link check runs first; review links return early; the book
     * link is rewritten; the exact emailVerified URI revalidates and returns. Any other intent
     * goes to handleIntent, and the nav controller handles it only when no rewritten link was
     * produced.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.onNewIntent(intent)
        checkDynamicLink()
        if (handleReviewDeepLink(intent)) {
            Timber.d("handled intent")
            return
        }
        val deepLinkUrl = rewriteBookDeepLink(intent)
        handleDeepLinkAnalytics(uri = deepLinkUrl)

        // The comparison is case-sensitive. With no data, toString() on null gives "null", which
        // never matches.
        if (intent.data?.toString().equals("galdemex://deeplink?action=emailVerified", ignoreCase = false)) {
            emailVerificationViewModel.revalidateEmailVerification()
            return
        }

        handleIntent(intent)
        if (deepLinkUrl == null) navController.handleDeepLink(intent)

    }

    /**
     * Analytics providers pause with the activity and resume in onResume.
     */
    override fun onPause() {
        super.onPause()
        analyticsService.pauseProviders()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the default handling, results are passed to the permission delegate together with
        // the activity.
        permissionDelegate.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Runs on every resume. Providers resume and the legacy bookshelf loads. A logged-in user gets
     * token revalidation, and media volume is set as the stream for hardware volume keys. A
     * logged-out user's offline books are deleted with false. Products are fetched and the result
     * is ignored.
     */
    override fun onResume() {
        ads.ShowMyMsg(this)
        super.onResume()
        analyticsService.resumeProviders()
        mainViewModel.loadLegacyBookshelfIfLoggedIn()
        if (userPref.isLoggedIn) {
            loginRevalidationViewModel.revalidateToken()
            volumeControlStream = AudioManager.STREAM_MUSIC
        } else {
            mainViewModel.deleteAllOfflineBook(false)
        }

        subscriptionViewModel.fetchAvailableProductsInfo().observe(this) {
            ProductsResultIgnorer.ignoreProductsResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK for the update request, including cancellation, shows
        // the error toast and logs the code.
        if (requestCode == REQUEST_CODE_APP_UPDATE && resultCode != Activity.RESULT_OK) {
            Toast.makeText(this, "Update error!", Toast.LENGTH_SHORT).show()
            Timber.i("In App Update failed. Result code $resultCode")
        }
    }

    /**
     * If the nav host's primary fragment implements CanGoBack and returns true, the press is
     * consumed; if it returns false, or the fragment does not implement CanGoBack, default back
     * handling runs.
     */
    override fun onBackPressed() {
        // Lets the current fragment intercept the back press.
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? CanGoBack)?.let {
            if (!it.handleBackPress()) super.onBackPressed()
        } ?: super.onBackPressed()
    }

    private fun handleReviewDeepLink(intent: Intent): Boolean {
        if (intent.data?.toString()?.startsWith("galdemex://reviewlist/") == true) {
            val consumableId = intent.data.toString().substringAfterReviewList()

            val reviewListAction =
                Directions.openCreateReview(consumableId).setReviewList(true)
            navController.navigate(reviewListAction)
            return true
        } else if (intent.data?.toString()?.startsWith("galdemex://review") == true) {
            val reviewId = intent.data.toString().substringAfterReview()

            val createReviewAction =
                Directions.openCreateReview("").setReviewId(reviewId).setCommentList(true)
            navController.navigate(createReviewAction)
            return true
        }
        return false
    }

    /**
     * On each onCreate, flags are fetched if needed and remote config is fetched and activated.
     * Only on success: an active preview that is no longer allowed triggers logout, and the mock
     * attribution values for Google and Facebook go to the Adjust listener. A failed fetch changes
     * nothing.
     */
    private fun initializeFeatureFlags() {
        featureFlagsViewModel.fetchFlagsIfNeeded()
        firebaseRemoteConfigRepository.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                val isPreviewModeAllowed =
                    firebaseRemoteConfigRepository.getValue(RemoteConfigKey.PREVIEW_MODE_ANDROID) as Boolean
                if (previewMode.isPreviewActive() && !isPreviewModeAllowed) {
                    logoutViewModel.logout(false, false)
                }
                val mockAttributionGoogle =
                    firebaseRemoteConfigRepository.getValue(RemoteConfigKey.MOCK_ATTRIBUTION_GOOGLE) as Boolean
                val mockAttributionFacebook =
                    firebaseRemoteConfigRepository.getValue(RemoteConfigKey.MOCK_ATTRIBUTION_FACEBOOK) as Boolean
                adjustProviderListener.setMockAttribution(mockAttributionGoogle, mockAttributionFacebook)
            }
        }
    }

}
