/*
 * Shows the badge feature as Compose UI inside a Fragment, picking a loading, badge list, badge
 * completion or error screen from the view model's `uiState.currentScreen`. `onCreate` starts a
 * path completion when a "pathId" argument is present. `onCreateView` then passes a locale-derived
 * layout orientation to the view model before it builds the `ComposeView`. The badge list, bottom
 * sheet and completion views are reported to analytics from `LaunchedEffect` blocks, and the back
 * and close actions pop the navigation back stack.
 */
package com.galdemex.badges.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdemex.badges.model.BadgeData
import com.galdemex.badges.model.BadgeScreen
import com.galdemex.badges.model.BadgeViewModel
import com.galdemex.badges.repository.Orientation
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.user.UserSession
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.locale.Locale2
import timber.log.Timber
import app.navigation.scaffold.NavigationBar
import app.badges.BadgeAnalytics
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BadgeFragment @Inject constructor() : Hilt_BadgeFragment(),
    BottomNavigationAware,
    PaddingProvider {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var analytics: BadgeAnalytics

    /**
     * Because it is scoped to this fragment through `viewModels()`, state and the started path
     * completion outlive view recreation and configuration changes.
     */
    private val viewModel: BadgeViewModel by viewModels()


    /**
     * Any direction other than left-to-right falls to RTL, so a locale whose script reads right to
     * left maps to `Orientation.RTL`.
     */
    private fun currentOrientation(): Orientation {
        val displayOrientation = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        return when (displayOrientation) {
            View.LAYOUT_DIRECTION_LTR -> Orientation.LTR
            else -> Orientation.RTL
        }
    }

    @Composable
    fun BadgeEntryPoint() {
        GaldemexTheme {
            // Each new `uiState` emission recomposes this block, so the `Timber` line logs once
            // per recomposition rather than once per screen change.
            val state by viewModel.uiState.collectAsState()
            Timber.d("State updated with page: %s", state.currentScreen)

            when (state.currentScreen) {
                BadgeScreen.ALL_BADGES -> {
                    // The effect is keyed on `badgeData`, so it runs again each time a badge is
                    // opened or the sheet is cleared. `EMPTY` means no sheet is open, so the plain
                    // badges view is tracked; any other value tracks the bottom sheet.
                    LaunchedEffect(state.badgeData) {
                        if (state.badgeData == BadgeData.EMPTY) {
                            analytics.trackScreenView(this@BadgeFragment, app.badges.BadgeScreen.BADGES)
                        } else {
                            analytics.trackScreenView(this@BadgeFragment, app.badges.BadgeScreen.BOTTOM_SHEET)
                        }
                    }
                    Column(
                        modifier = Modifier.background(GaldemexThemeTokens.colors.background)
                    ) {
                        NavigationBar(
                            title = stringResource(id = R.string.badges),
                            onBackClick = { findNavController().popBackStack() },
                        )
                        // `setBadgeData` and `clearBadgeData` change `badgeData`, which feeds back
                        // into the tracking effect above.
                        AllBadgesScreen(
                            state = state,
                            language = Locale2.current().language(),
                            closeBottomSheet = viewModel::clearBadgeData,
                            badgeClicked = viewModel::setBadgeData
                        )
                    }
                }

                BadgeScreen.BADGE_COMPLETE -> {
                    // The `Unit` key tracks the completion view once while this branch stays
                    // composed, not on every recomposition.
                    LaunchedEffect(Unit) {
                        analytics.trackScreenView(
                            this@BadgeFragment,
                            app.badges.BadgeScreen.BADGE_COMPLETE
                        )
                    }
                    // `badgeCompleteData` can be null even on `BADGE_COMPLETE`, so a retryable
                    // error screen is shown instead of the completion screen.
                    with(state.badgeCompleteData) {
                        if (this == null) {
                            ErrorScreen(
                                onTryAgain = viewModel::reload,
                                onNavigationClick = { findNavController().popBackStack() }
                            )
                        } else {
                            BadgeCompleteScreen(
                                data = this,
                                language = Locale2.current().language(),
                                onClose = { findNavController().popBackStack() }
                            )
                        }
                    }
                }

                BadgeScreen.ERROR -> {
                    ErrorScreen(
                        onTryAgain = viewModel::reload,
                        onNavigationClick = { findNavController().popBackStack() }
                    )
                }

                BadgeScreen.ALL_BADGES_LOADING -> {
                    AllBadgesLoadingScreen(onBackClick = { findNavController().popBackStack() })
                }

                BadgeScreen.BADGE_COMPLETE_LOADING -> {
                    BadgeCompleteLoadingScreen()
                }

                else -> {
                    // Any other `BadgeScreen` value gets the same retryable error screen as
                    // `ERROR`.
                    ErrorScreen(
                        onTryAgain = viewModel::reload,
                        onNavigationClick = { findNavController().popBackStack() }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "pathId" argument is optional, and without it no completion is started. Running this
        // in `onCreate` rather than `onCreateView` means recreating only the view does not start
        // it again.
        arguments?.getString("pathId")?.let {
            viewModel.startPathCompletion(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation and before `setContent`, so the view model holds the
        // orientation of the current locale before the screens are composed.
        viewModel.setOrientation(orientation = currentOrientation())
        return ComposeView(requireContext()).apply {
            setContent {
                BadgeEntryPoint()
            }
        }
    }
}
