/*
 * Builds a Compose admin screen. AdminPage wraps a scaffold with a titled navigation bar around a
 * lazy list, and AdminPageContent fills that list. One list state is created in AdminPage and
 * passed to both the scaffold and the LazyColumn, so they share a scroll position. Link rows hand
 * a DevSettingsDestination to the caller's navigate callback. Toggle rows read their starting
 * value from viewModel.adminPreferences and send changes back through the view model's setters.
 */
package com.galdemex.settings.app

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavController
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.lists.section
import app.navigation.scaffold.NavigationBarHolder
import app.ui.toggle.StatefulToggleListItem
import kotlinx.collections.immutable.persistentListOf
import scaffold.ScaffoldWithLazyList

/**
 * The caller owns navigation: this page only reports which destination was chosen, and it reports
 * back presses through onBackPressed.
 */
@Composable
fun AdminPage(
    modifier: Modifier = Modifier,
    viewModel: AdminPageViewModel = hiltViewModel(),
    navigate: (DevSettingsDestination) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; the same instance goes to the
    // scaffold and, through AdminPageContent, to the LazyColumn.
    val listState = rememberLazyListState()
    val navigationBar = NavigationBarHolder("Admin lounge", onBackPressed = onBackPressed)

    ScaffoldWithLazyList(listState, modifier, navigationBar) {
        AdminPageContent(viewModel, listState, navigate)
    }
}

@Composable
fun AdminPageContent(
    viewModel: AdminPageViewModel,
    listState: LazyListState,
    navigate: (DevSettingsDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier lands on the LazyColumn, not on a wrapper, so a caller's sizing applies to the
    // scrolling list itself.
    LazyColumn(modifier = modifier, state = listState) {
        // Each link row passes a fixed enum value to navigate when tapped and keeps no navigation
        // state here.
        section(hideDivider = false) {
            item {
                ListItem(
                    "Design system demo page",
                    extraLines = persistentListOf("Themes, color styles, typography styles, icons, components, and much more"),
                ) {
                    navigate(DevSettingsDestination.DESIGN_SYSTEM)
                }
            }
            item {
                ListItem(
                    "Development Guidelines",
                    extraLines = persistentListOf("A must read for android developers"),
                ) {
                    navigate(DevSettingsDestination.DEV_GUIDELINES)
                }
            }
            item {
                ListItem(
                    "Flag control panel",
                    extraLines = persistentListOf("Check the status of each flag and turn them on an off locally"),
                ) {
                    navigate(DevSettingsDestination.CONTROL_PANEL)
                }
            }
        }
        section(
            title = "Testing tools",
            hideDivider = false,
        ) {
            item {
                // The initial value is read from the preferences whenever this item composes; the
                // lambda passes each new value to the view model to store.
                StatefulToggleListItem(
                    "Analytics debugger",
                    viewModel.adminPreferences.isSelvaLiaEnabled(),
                    { value ->
                        viewModel.setSelvaLia(value)
                    },
                    "Let's you check all analytics events sent by the app",
                )
            }
            item {
                StatefulToggleListItem(
                    "Blueprint mode",
                    viewModel.adminPreferences.isBlueprintModeEnabled(),
                    { value ->
                        viewModel.setBlueprintMode(value)
                    },
                    "This will highlight all items that use the design system colors by turning them blue",
                )
            }
            item {
                StatefulToggleListItem(
                    "Recompose highlighter",
                    viewModel.adminPreferences.isRecompositionHighlighterEnabled(),
                    { value ->
                        viewModel.setRecompositionHighlighter(value)
                    },
                    "This will draw a frame around all components that will change in color and size on recompositions. Useful to validate compose implementations",
                )
            }
        }
        // Added after both sections as a row of its own, so it shows last in the list.
        item { DevIconsPreviewUI() }
    }
}

@Composable
internal fun SetupNavigationGraph(navigation: NavController) {
    // The second argument is a new controller remembered in this composition and is separate from
    // the navigation passed in.
    AdminPageNavGraph(
        navigation,
        rememberNavController()
    )
}
