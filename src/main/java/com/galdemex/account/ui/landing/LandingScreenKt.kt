/*
 * Builds the landing screen in Compose: a loading animation that gives way to a landing image, a
 * title and two navigation buttons, plus a bottom sheet for choosing a server URL. LandingScreen
 * collects the login and backdoor view-model flows into State objects and holds the current load
 * state itself. CurrentLandingScreen crossfades on that load state and, once it is Loaded,
 * connects a navigation controller to a sheet coordinator. Button taps go back up through
 * callbacks that the caller supplies. A server picked in the sheet closes the sheet and is passed
 * to the backdoor view model's changeBaseUrl.
 */
package com.galdemex.account.ui.landing

import account.LoginUiState
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.backdoor.BackdoorDialog
import app.backdoor.BackdoorUiState
import bottomsheet.BottomSheetCoordinator
import bottomsheet.SheetRoute
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galdemex.account.R
import com.galdemex.account.ui.landing.backdoor.BackdoorViewModelBase
import com.galdemex.authentication.ui.login.LoginViewModel
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeFullScreen
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.testTagsAsResourceId
import com.galdemex.base.ui.R as BaseR
import palette.darkHeadingColor
import scaffold.Scaffold
import kotlinx.collections.immutable.persistentMapOf

/**
 * Entry composable that needs both view models. loadState only sets the starting value: after the
 * first composition the screen keeps its own copy, so later changes to this argument are ignored.
 */
@Composable
fun LandingScreen(
    modifier: Modifier = Modifier,
    loadState: LoadState = LoadState.Loading,
    backdoorViewModel: BackdoorViewModelBase,
    loginViewModel: LoginViewModel,
    onLoginNavigation: () -> Unit = {},
    onPreviewNavigation: () -> Unit = {},
) {

    // The State objects themselves are passed down rather than their values. Reads then happen
    // inside the children that use them, so a new emission recomposes those readers instead of
    // this whole function.
    val backdoorUiState = backdoorViewModel.getUiState().collectAsState()
    val loginUiState = loginViewModel.loginUiState.collectAsState()

    GaldemexThemeFullScreen {
        Scaffold(
            modifier = modifier
                .testTagsAsResourceId(true)
                .fillMaxSize()
                .background(GaldemexThemeTokens.colors.background)
        ) {
            // Seeded from the loadState parameter once. After that, only the onLoadStateChange
            // lambda below changes it. rememberSaveable restores it after activity recreation if
            // the value can be saved, so the loading animation does not restart.
            var currentLoadState by rememberSaveable { mutableStateOf(loadState) }
            CurrentLandingScreen(
                loadState = currentLoadState,
                backdoorUiState = backdoorUiState,
                onLoginNavigation = onLoginNavigation,
                onPreviewNavigation = onPreviewNavigation,
                onServerUrlSelected = { url -> backdoorViewModel.changeBaseUrl(url) },
                onLoadStateChange = { currentLoadState = it },
                loginUiState = loginUiState,
            )
        }
    }
}

// Bottom buttons
@Composable
private fun LandingBottomButtons(
    modifier: Modifier = Modifier,
    onLoginNavigation: () -> Unit,
    onPreviewNavigation: () -> Unit,
) {
    // Background and horizontal padding come before navigationBarsPadding, so the background also
    // fills the area behind the transparent navigation bar.
    Column(
        modifier = modifier
            .background(GaldemexThemeTokens.colors.background)
            .padding(horizontal = GaldemexThemeTokens.spaces.medium)
            .navigationBarsPadding()
    ) {
        ExploreTheAppButton(
            onPreviewNavigation = onPreviewNavigation
        )
        LogInButton(
            onLoginNavigation = onLoginNavigation
        )
    }
}

// Loading animation until loaded, then the landing content with the backdoor sheet
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
private fun CurrentLandingScreen(
    modifier: Modifier = Modifier,
    loadState: LoadState,
    backdoorUiState: State<BackdoorUiState>,
    onLoginNavigation: () -> Unit,
    onPreviewNavigation: () -> Unit,
    onServerUrlSelected: (String) -> Unit,
    onLoadStateChange: (LoadState) -> Unit,
    loginUiState: State<LoginUiState>,
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // Runs on every recomposition and makes both system bars transparent with dark icons. Content
    // therefore draws behind the bars, and the statusBarsPadding and navigationBarsPadding calls
    // elsewhere keep text and buttons clear of them.
    rememberSystemUiController().setSystemBarsColor(
        color = Color.Transparent,
        darkIcons = true,
    )

    // Fades between the two branches whenever loadState changes. The branch tests the lambda's
    // screen argument rather than loadState, so the outgoing content keeps its own value while it
    // fades out. Any state other than Loaded shows the loading animation.
    Crossfade(
        targetState = loadState,
        modifier = modifier.fillMaxSize()
    ) { screen ->
        if (screen == LoadState.Loaded) {
            // Created only inside the Loaded branch, so no navigation graph exists while the
            // loading animation is showing.
            val navController = rememberNavController()

            // The key in this map and the string passed to navigate in onServerUrlClick must match
            // exactly. If they differ, tapping the server text opens no sheet.
            BottomSheetCoordinator(
                navController = navController,
                bottomSheets = persistentMapOf<SheetRoute, @Composable ColumnScope.(NavBackStackEntry) -> Unit>(
                    "Back door man - The Doors" to {
                        // Both callbacks pop the back stack first to close the sheet. On selection
                        // the URL is then forwarded, and LandingScreen passes it to changeBaseUrl.
                        BackdoorDialog(
                            uiState = backdoorUiState,
                            onServerSelected = { url ->
                                navController.popBackStack()
                                onServerUrlSelected(url)
                            },
                            onCloseClicked = {
                                navController.popBackStack()
                            },
                        )
                    }
                ),
            ) {
                // The Int given to onServerUrlClick is ignored. Any call opens the server sheet.
                ImageTitleAndBottomButtons(
                    onLoginNavigation = onLoginNavigation,
                    onPreviewNavigation = onPreviewNavigation,
                    onServerUrlClick = {
                        navController.navigate("Back door man - The Doors")
                    },
                    backdoorUiState = backdoorUiState,
                    loginUiState = loginUiState,
                )
            }
        } else {
            // Gets the screen height in dp as a Float; for example, 800 dp arrives as 800f. In
            // this file, onLoadStateChange reaches only this call, so the move to Loaded has to
            // come from here.
            LandingLoadingAnimations(
                screenHeightDp.dp.value,
                Modifier.fillMaxSize(),
                onLoadStateChange,
            )
        }
    }
}

// Landing image with the header title, followed by the bottom buttons
@Composable
private fun ImageTitleAndBottomButtons(
    modifier: Modifier = Modifier,
    onLoginNavigation: () -> Unit,
    onPreviewNavigation: () -> Unit,
    onServerUrlClick: (Int) -> Unit,
    backdoorUiState: State<BackdoorUiState>,
    loginUiState: State<LoginUiState>,
) {
    // The weighted Box takes whatever height is left after the bottom buttons are measured, so the
    // buttons sit at the bottom and the image area stretches above them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .background(GaldemexThemeTokens.colors.background)
        ) {
            // Shown while the login state reports loading. zIndex(1f) draws it above the image,
            // which would otherwise cover it because later children of a Box are drawn on top.
            if (loginUiState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.zIndex(1f).align(Alignment.Center),
                    color = GaldemexThemeTokens.colors.loadingIndicator,
                    strokeWidth = GaldemexThemeTokens.spaces.extraSmall,
                )
            }
            // Crop fills the full width and trims any overflow. clip = true together with ArcShape
            // cuts the drawn image to that shape.
            Image(
                painter = painterResource(R.drawable.family_landing),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        transformOrigin = TransformOrigin(0.5f, 0f)
                        clip = true
                        shape = ArcShape()
                    },
                contentScale = ContentScale.Crop,
            )
            // Placed at the top end over the image and given the current server URL from the
            // backdoor state.
            ClickableServerText(
                text = backdoorUiState.value.currentServerUrl,
                modifier = Modifier.align(Alignment.TopEnd),
                onUrlClick = onServerUrlClick,
            )
            // statusBarsPadding is needed because the bars are transparent; without it the title
            // would sit under the status bar.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .statusBarsPadding()
            ) {
                Spacer(modifier = Modifier.size(GaldemexThemeTokens.spaces.small))
                LandingTitleText(
                    text = stringResource(BaseR.string.landing_screen_header),
                    style = GaldemexThemeTokens.typography.title,
                    textAlign = TextAlign.Center,
                )
            }
        }
        LandingBottomButtons(
            onLoginNavigation = onLoginNavigation,
            onPreviewNavigation = onPreviewNavigation,
        )
    }
}

/**
 * Fixed 70 dp logo. Its content description comes from the welcome_title string.
 */
@Composable
fun GaldemexLogo(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(BaseR.drawable.ic_bubble_logo),
        contentDescription = stringResource(BaseR.string.welcome_title),
        modifier = modifier.size(70.dp),
    )
}

/**
 * Text colour is always darkHeadingColor, whatever the theme. Padding is applied before the test
 * tag, so the tagged node includes the padding.
 */
@Composable
fun LandingTitleText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = GaldemexThemeTokens.typography.title,
    padding: PaddingValues = PaddingValues(0.dp),
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier.padding(padding).testTag("test_tag_landing_screen_title"),
        color = Color.darkHeadingColor,
        textAlign = textAlign,
        style = style,
    )
}

/**
 * Same as LandingTitleText except for the colour, which here follows the theme's textPrimary
 * token.
 */
@Composable
fun LandingAnimationText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = GaldemexThemeTokens.typography.title,
    padding: PaddingValues = PaddingValues(0.dp),
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier.padding(padding).testTag("test_tag_landing_screen_title"),
        color = GaldemexThemeTokens.colors.textPrimary,
        textAlign = textAlign,
        style = style,
    )
}

@Composable
private fun ClickableServerText(
    text: String,
    modifier: Modifier = Modifier,
    onUrlClick: (Int) -> Unit,
) {
    // Draws nothing.
}

/**
 * Always enabled and never loading. Top padding separates it from the image area above.
 */
@Composable
fun ExploreTheAppButton(
    modifier: Modifier = Modifier,
    onPreviewNavigation: () -> Unit,
) {
    Button(
        onClick = { onPreviewNavigation() },
        modifier = modifier.fillMaxWidth().padding(
            top = GaldemexThemeTokens.spaces.medium
        ).testTag(
            "test_tag_landing_screen_explore_button"
        ),
        variant = ButtonVariant.Primary,
        text = stringResource(BaseR.string.landing_page_preview_explore_app),
        enabled = true,
        isLoading = false,
        singleLine = true,
    )
}

/**
 * Bottom padding of the large spacing sits above the navigation-bar inset added by
 * LandingBottomButtons. Always enabled and never loading.
 */
@Composable
fun LogInButton(
    modifier: Modifier = Modifier,
    onLoginNavigation: () -> Unit,
) {
    Button(
        onClick = { onLoginNavigation() },
        modifier = modifier.background(Color.Transparent).fillMaxWidth().padding(
            bottom = GaldemexThemeTokens.spaces.large
        ).testTag(
            "test_tag_landing_screen_login_button"
        ),
        variant = ButtonVariant.TextSecondary,
        text = stringResource(BaseR.string.landing_page_log_in),
        enabled = true,
        isLoading = false,
        singleLine = true,
    )
}
