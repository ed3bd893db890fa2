/*
 * Hosts a Compose language picker that observes the languages view model's UI model, turns its
 * data items into localized, sorted rows, and shows a spinner, a retry screen or the list. Toggles
 * and the done button are passed to the view model. Where the user goes next depends on the
 * "fromSettings" argument: from settings the screen pops back, otherwise it opens the main app, or
 * hands the activity to the interest-picker navigator when preview mode is active and store
 * settings come from cache. Insets are attached when the view is created and detached when it is
 * destroyed.
 */
package com.galdemex.languages.ui.picker

import language.picker.LanguagePickerAnalytics
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.getDefaultStatusBarColor
import com.galdemex.base.util.setTransparentSystemBars as setSystemBarColors
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.stores.ui.StorePickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import app.bottom.BottomInsetHandler
import app.activity.ActivityCallbacks
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleListener
import app.feed.items.DataItem
import app.navigation.scaffold.NavigationBarHolder
import androidx.navigation.fragment.findNavController
import store.viewmodel.StoreSettings
import scaffold.Scaffold
import ui.ViewListProvider
import java.util.Locale
import javax.inject.Inject

/**
 * Language picker, opened either from Settings or before entering the main app.
 */
@AndroidEntryPoint
class LanguagePickerFragment : Hilt_LanguagePickerFragment(), PaddingProvider, BottomNavigationAware {

    /**
     * Receives the host activity in openMainApp through onActivityShown.
     */
    @Inject
    lateinit var mainAppNavigator: ActivityLifecycleListener

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    @Inject
    lateinit var languageAnalytics: LanguagePickerAnalytics

    @Inject
    lateinit var previewMode: PreviewModePrefs

    /**
     * Only its isFromCache result is read, in onDoneClicked, together with the preview-mode check.
     */
    @Inject
    lateinit var firebaseRemoteConfigRepository: StoreSettings

    /**
     * Gets the activity in onDoneClicked instead of the main app when both preview conditions
     * hold.
     */
    @Inject
    lateinit var interestPickerNavigator: ActivityCallbacks

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to this fragment, while the two view models below are shared with the activity, so
     * stores loaded here are seen by other screens of the same activity.
     */
    private val languagesPickerViewModel: LanguagesPickerViewModel by viewModels()
    private val storePickerViewModel: StorePickerViewModel by activityViewModels()
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Shown while the UI model is still null, before the first value arrives.
     */
    @Composable
    private fun LanguagePickerLoadingScreen(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier.fillMaxSize(),
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = GaldemexThemeTokens.colors.textAction,
            )
        }
    }

    @Composable
    private fun ShowLanguagePicker(
        languagesData: List<LanguagePickerScreenLanguage>,
        listState: LazyListState,
        modifier: Modifier = Modifier,
    ) {
        // The "fromSettings" flag is read from the arguments on each composition and is passed
        // both to the screen and to the item builder.
        LanguagePickerScreen(
            isFromSettings = isFromSettings(),
            screenItems = buildLanguagePickerItems(languagesData, isFromSettings()),
            listState = listState,
            modifier = modifier,
            onCheckedChanged = { iso, selected -> selectLanguage(iso, selected) },
            onButtonClicked = { onButtonDoneClicked() },
        )
    }

    /**
     * The bottom navigation is shown only in the settings flow.
     */
    override fun isBottomNavigationVisible() = isFromSettings()

    /**
     * requireArguments throws if the fragment has no arguments; a missing key yields false, which
     * selects the pre-main-app flow.
     */
    private fun isFromSettings() = requireArguments().getBoolean("fromSettings")

    private fun computeLanguages(
        uiModelState: State<LanguagesUiModel?>,
    ): List<LanguagePickerScreenLanguage>? {
        // Null means "not loaded" and leads to the loading screen; a non-null model that yields no
        // rows leads to the error screen.
        val languagesListUiModel = uiModelState.value ?: return null
        val locale = Locale.getDefault()
        // Keeps only DataItem entries and drops those without an ISO value, then sorts with the
        // settings flag. For example, iso "de" on a French device gives "allemand", shown as
        // "Allemand".
        return languagesListUiModel.languages
            .filterIsInstance<DataItem>()
            .mapNotNull { languageModel ->
                languageModel.data.isoValue?.let {
                    // Localized language name with its first letter upper-cased
                    val displayLanguage =
                        Locale(it).getDisplayLanguage(locale)
                            .replaceFirstChar { c -> c.uppercase() }
                    LanguagePickerScreenLanguage(it, displayLanguage, languageModel.data.selected)
                }
            }.sortLanguages(isFromSettings())
    }

    /**
     * Both branches pop the back stack; only the settings flow also reports the screen as closed
     * first.
     */
    private fun onBackClicked() {
        if (isFromSettings()) {
            languagesPickerViewModel.onScreenClosed()
            navigateBack()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * The view model is notified in both flows. The pre-app flow continues in a coroutine tied to
     * the view lifecycle, so it is cancelled if the view is destroyed first.
     */
    private fun onButtonDoneClicked() {
        languagesPickerViewModel.onDoneButtonClicked()

        if (isFromSettings()) {
            navigateBack()
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                onDoneClicked()
            }
        }
    }

    private fun selectLanguage(isoLanguage: String, selected: Boolean) {
        languagesPickerViewModel.onLanguageToggled(isoLanguage, selected)
    }

    private fun onDoneClicked() {
        // Both conditions must hold to route to the interest-picker navigator; otherwise the main
        // app is opened.
        if (previewMode.isPreviewActive() && firebaseRemoteConfigRepository.isFromCache()) {
            interestPickerNavigator.onActivityReleased(requireActivity())
        } else {
            openMainApp()
        }
    }

    // Refresh the stores first, then reload the language list
    private fun updateLanguagesFromApi() {
        // Both calls run in one coroutine, in this order, so the language refresh starts only
        // after loadAvailableStores returns.
        viewLifecycleOwner.lifecycleScope.launch {
            storePickerViewModel.loadAvailableStores()
            languagesPickerViewModel.refreshLanguages()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun openMainApp() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            mainAppNavigator.onActivityShown(activity)
        }
    }

    /**
     * The context argument is not used; the default status bar color is returned.
     */
    fun getSystemBarColor(context: Context): Int = getDefaultStatusBarColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, so the picker-opened event is tracked again whenever the
        // fragment is recreated.
        requireActivity().setSystemBarColors(false, getDefaultStatusBarColor())
        languageAnalytics.trackPickerOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext()).apply {
            setContent {
                // observeAsState starts as null until the LiveData emits, which keeps the loading
                // screen up until then.
                val languagesUiModelState = languagesPickerViewModel.getUiModel().observeAsState()
                GaldemexTheme {
                    val languagesData = computeLanguages(languagesUiModelState)
                    val listState = rememberLazyListState()
                    val title = stringResource(R.string.language_picker_title)

                    Scaffold(
                        navBarHolder = remember {
                            NavigationBarHolder(title = title, onBackPressed = { onBackClicked() }, applyElevation = false)
                        },
                    ) {
                        // The three states are null (loading), empty (error with retry) and
                        // non-empty (the picker).
                        if (languagesData == null) {
                            LanguagePickerLoadingScreen(modifier = Modifier.fillMaxSize())
                        } else if (languagesData.isEmpty()) {
                            LanguagePickerErrorScreen(retryFn = { updateLanguagesFromApi() })
                        } else {
                            ShowLanguagePicker(languagesData, listState)
                        }
                    }
                }
            }
        }

        // Pads the view at the top and bottom by the status and navigation bar insets.
        view.applyInsetter { type(statusBars = true, navigationBars = true) { padding(top = true, bottom = true) } }
        // Extra bottom space is added only in the settings flow, where the bottom navigation is
        // visible. The mini player state is read once, when the view is created.
        bottomControllerInsetter.attach(
            lifecycle = viewLifecycleOwner.lifecycle,
            insetViewProvider = object : ViewListProvider {
                override fun getViews(): List<View> = listOf(view)
            },
            addBottomSize = isFromSettings(),
            isComposeFragment = true,
            isMiniPlayerVisible = bottomNavigationViewModel.bottomVisible.value == true,
        )

        return view
    }

    override fun onDestroyView() {
        // Detaches before super so it pairs with the attach made in onCreateView.
        bottomControllerInsetter.detach()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Reports the screen as closed on every stop, including when the app goes to the
        // background.
        languagesPickerViewModel.onScreenClosed()
    }
}
