/*
 * Runs an in-app browser for design-system demo pages. DesignSystemDemoEntryPoint owns all screen
 * state: the current section, theme mode, layout direction, subtitle, collapsing flag and document
 * sheet. It passes the theme flags to render, provides the subtitle, animation and
 * layout-direction locals, and hands DemoScreen callbacks that write back into that state.
 * DemoScreen builds the navigation bar with theme and layout-direction actions, picks a
 * per-section scroll state, and chooses the demo page to show inside a ScaffoldWithLazyList.
 * Because the locals are provided above DemoScreen, a layout-direction toggle also changes the
 * navigation bar's alignment icon.
 */
package com.galdemex.designsystemdemo

import app.preferences.admin.AdminPreferences
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.render
import com.galdemex.designsystemdemo.pages.AvatarDemoPage
import com.galdemex.designsystemdemo.pages.BannerDemoPage
import com.galdemex.designsystemdemo.pages.BottomNavigationDemoPage
import com.galdemex.designsystemdemo.pages.BottomSheetDemoPage
import com.galdemex.designsystemdemo.pages.ButtonDemoPage
import com.galdemex.designsystemdemo.pages.CardsDemoPage
import com.galdemex.designsystemdemo.pages.ChipsDemoPage
import com.galdemex.designsystemdemo.pages.ColorDemoPage
import com.galdemex.designsystemdemo.pages.DialogDemoPage
import com.galdemex.designsystemdemo.pages.HomeDemoPage
import com.galdemex.designsystemdemo.pages.ImageExtractionDemoPage
import com.galdemex.designsystemdemo.pages.InputFieldDemoPage
import com.galdemex.designsystemdemo.pages.ListItemDemoPage
import com.galdemex.designsystemdemo.pages.MenuDemoPage
import com.galdemex.designsystemdemo.pages.NavigationBarDemoPage
import com.galdemex.designsystemdemo.pages.PageControlDemo
import com.galdemex.designsystemdemo.pages.PromptMessages
import com.galdemex.designsystemdemo.pages.SelectionControlDemoPage
import com.galdemex.designsystemdemo.pages.SnackBarDemoPage
import com.galdemex.designsystemdemo.pages.TabsDemoPage
import com.galdemex.designsystemdemo.pages.TextAreaDemoPage
import com.galdemex.designsystemdemo.pages.TypographyDemoPage
import com.galdemex.designsystemdemo.pages.CoverDemoPage
import com.galdemex.designsystemdemo.pages.IconsDemoPage
import icons.AllIcons
import icons2.Regular
import app.icons2.AlignLeft
import app.icons2.AlignRight
import app.icons2.Moon
import kotlinx.collections.immutable.persistentListOf
import app.navigation.scaffold.NavigationBarHolder
import app.preferences.AppPreferences
import scaffold.ScaffoldWithLazyList
import app.theme.ThemeMode
import app.theme.themeModeOf

/**
 * Renders one demo section inside the shared scaffold. The navigation bar holder is created once
 * with the back callback and the two action pairs, which stay fixed after that; only its title,
 * big title and always-visible flag are refreshed on each recomposition. The list state comes from
 * a per-section map, so every section that takes a listState keeps its own scroll offset when the
 * user leaves and comes back.
 */
@Composable
fun DemoScreen(
    page: DemoSection,
    pageSubtitle: String?,
    onPageSelected: (DemoSection) -> Unit,
    onBackClicked: () -> Unit,
    onThemeButtonClicked: () -> Unit,
    onLayoutDirectionButtonClicked: () -> Unit,
    onSubtitleChanged: (String?, Boolean) -> Unit = { _, _ -> },
    onDocumentUrlChanged: (String, Boolean) -> Unit = { _, _ -> },
    snackbarHostState: SnackbarHostState,
) {
    // Each holder is remembered once and gets its current icon on every recomposition
    val themeIcon = AllIcons.Regular.Moon
    val themeIconHolder = remember { StaticIconHolder(imageVector = themeIcon) }.apply {
        imageVector = AllIcons.Regular.Moon
    }
    // This reads LocalLayoutDirection as provided by the entry point, so the icon follows the
    // toggled direction rather than the device setting.
    val layoutDirectionIcon = iconForLayoutDirection()
    val layoutIconHolder = remember { StaticIconHolder(imageVector = layoutDirectionIcon) }.apply {
        imageVector = iconForLayoutDirection()
    }

    // The action list order fixes the button order: theme first, then layout direction.
    val navigationBarModel = remember {
        NavigationBarHolder(
            page.toString(),
            pageSubtitle,
            onBackClicked,
            persistentListOf(
                Pair(themeIconHolder, onThemeButtonClicked),
                Pair(layoutIconHolder, onLayoutDirectionButtonClicked)
            )
        )
    }.apply {
        title = page.toString()
        bigTitle = pageSubtitle
        // When collapsing animation is turned off through onSubtitleChanged, the local becomes
        // false and the title is no longer forced to stay visible.
        titleAlwaysVisible = LocalAnimationsEnabled.current
    }

    val pagesListStates: Map<DemoSection, LazyListState> = rememberPagesListStates()
    // This remembered holder is overwritten on every composition by the next assignment, so its
    // initial LazyListState is never the one passed to the scaffold.
    var listState: LazyListState by remember {
        mutableStateOf(LazyListState())
    }
    // Each page keeps its own scroll position because the state comes from the per-page map; the
    // map has an entry for every DemoSection, so the fallback is not reached.
    listState = pagesListStates[page] ?: LazyListState()
    ScaffoldWithLazyList(
        listState = listState,
        navBarHolder = navigationBarModel,
        snackbarHostState = snackbarHostState
    ) {
        // PageControl, BottomSheets and Menu get no list state. ToggleButton reuses the button
        // page with smallButtons set. Any section with no branch falls through to the empty else
        // branch and shows an empty scaffold.
        when (page) {
            DemoSection.Home -> HomeDemoPage(
                onPageSelected = { selectedPage -> onPageSelected(selectedPage) },
                modifier = Modifier.fillMaxWidth(),
                state = listState
            )
            DemoSection.Buttons -> ButtonDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState = listState
            )
            DemoSection.SelectionControl -> SelectionControlDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Lists -> ListItemDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.ThemeColors -> ColorDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.TypographyStyles -> TypographyDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Dialogs -> DialogDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Covers -> CoverDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.PageControl -> PageControlDemo(
                modifier = Modifier.fillMaxWidth()
            )
            DemoSection.Avatars -> AvatarDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Icons -> IconsDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Tabs -> TabsDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Chips -> ChipsDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.BottomNavigation -> BottomNavigationDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            // This page gets onSubtitleChanged, which the entry point uses to set both the
            // subtitle and the collapsing-animation flag.
            DemoSection.NavigationBar -> NavigationBarDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState,
                onSubtitleChanged
            )
            DemoSection.SnackBar -> SnackBarDemoPage(
                snackbarHostState = snackbarHostState,
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Banners -> BannerDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.InputField -> InputFieldDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.PromptMessages -> PromptMessages(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.BottomSheets -> BottomSheetDemoPage(
                modifier = Modifier.fillMaxWidth()
            )
            // This page gets onDocumentUrlChanged, which the entry point stores as the document
            // URL and sheet visibility passed to render.
            DemoSection.ImageColorExtraction -> ImageExtractionDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState,
                onDocumentUrlChanged
            )
            DemoSection.TextArea -> TextAreaDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Cards -> CardsDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.ToggleButton -> ButtonDemoPage(
                modifier = Modifier.fillMaxWidth(),
                smallButtons = true,
                listState = listState
            )
            DemoSection.Sliders -> SliderDemoPage(
                modifier = Modifier.fillMaxWidth(),
                listState
            )
            DemoSection.Menu -> MenuDemoPage(
                modifier = Modifier.fillMaxWidth()
            )
            else -> {}
        }
    }
}

/**
 * Hosts the demo, keeping its state in remembered Compose state so it survives recomposition.
 * onExit is called only when back is pressed on the Home section.
 */
@Composable
fun DesignSystemDemoEntryPoint(onExit: () -> Unit) {
    val context = LocalContext.current
    val appPreferences = remember { AppPreferences(context) }
    // collectAsState starts at false, so the first composition sees false before the flow emits.
    val isKids by appPreferences.valraNixFlow.collectAsState(false)
    val isDark = isSystemInDarkTheme()
    val adminPreferences = remember { AdminPreferences(context) }
    // Like the kids flag, this starts at false until the admin flow emits.
    val isBlueprint by adminPreferences.getBlueprintModeFlow().collectAsState(false)
    val initialLayoutDirection = LocalLayoutDirection.current
    var layoutDirection by remember { mutableStateOf(initialLayoutDirection) }
    // Seeded from the values seen on the first composition; after that, only the ThemeSwitcher
    // callback changes it.
    var themeEngineMode by remember { mutableStateOf(themeModeOf(isDark, isKids, false, isBlueprint)) }
    var pageToShow by remember { mutableStateOf(DemoSection.Home) }
    var pageSubtitle: String? by remember { mutableStateOf(null) }
    var showCollapsingAnimation by remember { mutableStateOf(true) }
    var docUrl: String? by remember { mutableStateOf(null) }
    var showBottomSheet by remember { mutableStateOf(false) }
    var showThemeSelector by remember { mutableStateOf(false) }
    val snackbarHostState = rememberSnackbarHostState()

    // Only the three dark variants count as dark. For example, LightMono gives isDarkTheme false
    // and isMonoTheme true, while Blueprint gives false for dark, kids and mono.
    val isDarkTheme = themeEngineMode == ThemeMode.Dark ||
        themeEngineMode == ThemeMode.DarkKid ||
        themeEngineMode == ThemeMode.DarkMono
    val isKidsTheme = rememberUpdatedState(
        themeEngineMode == ThemeMode.LightKid || themeEngineMode == ThemeMode.DarkKid
    ).value
    val isMonoTheme = themeEngineMode == ThemeMode.DarkMono || themeEngineMode == ThemeMode.LightMono

    // This is reassigned on every composition, so it always matches whether themeEngineMode is
    // Blueprint.
    var isBlueprintMode by remember { mutableStateOf(themeEngineMode == ThemeMode.Blueprint) }
    isBlueprintMode = themeEngineMode == ThemeMode.Blueprint

    // The document URL and sheet flag come only from the image extraction page through
    // onDocumentUrlChanged; both start as null and false.
    render(
        isDarkTheme,
        isKidsTheme,
        isMonoTheme,
        isBlueprintMode,
        documentUrl = docUrl,
        showDocument = showBottomSheet
    ) {
        // The layout direction provided here replaces the one read at startup, so everything
        // below, including DemoScreen's icon lookup, uses the toggled value.
        CompositionLocalProvider(
            LocalPageSubtitle provides pageSubtitle,
            LocalAnimationsEnabled provides showCollapsingAnimation,
            LocalLayoutDirection provides layoutDirection
        ) {
            // The big title is passed only on Home, taken from the subtitle just provided; every
            // other section gets null.
            DemoScreen(
                page = pageToShow,
                pageSubtitle = if (pageToShow == DemoSection.Home) LocalPageSubtitle.current else null,
                onPageSelected = { selectedPage ->
                    pageToShow = selectedPage
                },
                onBackClicked = {
                    if (pageToShow == DemoSection.Home) {
                        // Navigation is one level deep: back from any other section returns to
                        // Home, and only back on Home leaves the demo.
                        onExit()
                    } else {
                        pageToShow = DemoSection.Home
                    }
                },
                onThemeButtonClicked = {
                    showThemeSelector = true
                },
                onLayoutDirectionButtonClicked = {
                    layoutDirection = when (layoutDirection) {
                        // Two-way toggle. Starting from Ltr, one tap gives Rtl, the provided local
                        // becomes Rtl, and the layout icon switches from AlignLeft to AlignRight
                        // on the next composition.
                        LayoutDirection.Ltr -> LayoutDirection.Rtl
                        LayoutDirection.Rtl -> LayoutDirection.Ltr
                    }
                },
                onSubtitleChanged = { subtitle, collapsingEnabled ->
                    pageSubtitle = subtitle
                    showCollapsingAnimation = collapsingEnabled
                },
                onDocumentUrlChanged = { url, show ->
                    docUrl = url
                    showBottomSheet = show
                },
                snackbarHostState = snackbarHostState,
            )
            // Gets the visibility flag, the current mode, a setter for themeEngineMode and a
            // callback that clears the visibility flag. A new mode recomputes the dark, kids, mono
            // and blueprint flags passed to render.
            ThemeSwitcher(
                showThemeSelector,
                themeEngineMode,
                { themeEngineMode = it },
                { showThemeSelector = false }
            )
        }
    }
}

/**
 * Builds one LazyListState per DemoSection value inside remember, so the map and each scroll
 * position last as long as this call stays in composition.
 */
@Composable
private fun rememberPagesListStates(): Map<DemoSection, LazyListState> =
    remember {
        DemoSection.values().associateWith { LazyListState() }
    }

/**
 * Maps the current layout direction to an alignment icon: Ltr to AlignLeft and Rtl to AlignRight.
 */
@Composable
private fun iconForLayoutDirection(): ImageVector {
    val layoutDirection = LocalLayoutDirection.current
    return when (layoutDirection) {
        LayoutDirection.Ltr -> AllIcons.Regular.AlignLeft
        LayoutDirection.Rtl -> AllIcons.Regular.AlignRight
    }
}

/**
 * Defaults to null when no provider is present. Because it is a static local, a new value
 * recomposes the whole provided subtree rather than tracking individual readers.
 */
internal val LocalPageSubtitle = staticCompositionLocalOf<String?> { null }
/**
 * Defaults to true, so with no provider the navigation title is forced to stay visible.
 */
internal val LocalAnimationsEnabled = staticCompositionLocalOf { true }
