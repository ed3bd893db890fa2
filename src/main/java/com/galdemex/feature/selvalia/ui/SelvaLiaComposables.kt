/*
 * Builds the bottom sheet for the analytics debugger and the controls that sit beside it. The view
 * model is resolved through the nav-scoped factory from NavViewModels. Its events feed both the
 * sheet body and the new-events flag. A locally remembered nav controller, starting at "root" with
 * one sheet route "bottomSheet", is the shared state. Its current route decides whether the
 * debugger counts as running, and the open and close actions flip that route. A launched effect
 * opens the sheet once after the first composition.
 */
package com.galdemex.feature.selvalia.ui

import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.NavViewModels
import bottomsheet.BottomSheetCoordinator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.delay

object SelvaLiaComposables {

    /**
     * Content for the coordinator's "root" destination. It draws nothing, so only the sheet route
     * shows anything.
     */
    val navGraphContent: @Composable (NavBackStackEntry) -> Unit = {
        // no-op
    }

    /**
     * Every route string used below must match exactly. isBottomSheetOpen is true only while the
     * back stack top is "bottomSheet", and before the graph is set the route is null, so the flag
     * is false.
     */
    @OptIn(ExperimentalMaterialNavigationApi::class)
    val bottomSheetContent: @Composable () -> Unit = {
        val context = LocalContext.current
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        val viewModelStore =
            NavViewModels.provideNavViewModelStore(
                viewModelStoreOwner,
            )
        val viewModel =
            viewModel<SelvaLiaViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = null,
                factory = viewModelStore,
            )
        val navController = rememberNavController()
        val events by viewModel.events.collectAsState()
        val currentNavDestination =
            navController.currentBackStackEntryAsState().value?.destination?.route
        val isBottomSheetOpen = currentNavDestination == "bottomSheet"

        val bottomSheets =
            mapOf<String, @Composable ColumnScope.(NavBackStackEntry) -> Unit>(
                "bottomSheet" to {
                    // Closing navigates to "root" rather than popping. That moves the current
                    // route off "bottomSheet", and isBottomSheetOpen (passed as isDebuggerRunning)
                    // becomes false.
                    SelvaLiaContent(
                        events = events,
                        onClosedClicked = { navController.navigate("root") },
                    )
                },
            )

        BottomSheetCoordinator(
            navController = navController,
            startDestination = "root",
            bottomSheets = bottomSheets.toImmutableMap(),
            content = navGraphContent,
        )
        SelvaLiaScreen(
            isDebuggerRunning = isBottomSheetOpen,
            hasNewEvents = events.isNotEmpty(),
            onDisableDebugger = {
                viewModel.disableDebugger {
                    // The toast is shown from inside the callback handed to disableDebugger, so it
                    // appears only when the view model invokes that callback.
                    Toast.makeText(context, "Disabled Analytics Debugger", Toast.LENGTH_SHORT).show()
                }
            },
            onOpenSheet = { navController.navigate("bottomSheet") },
            onClearEvents = viewModel::resetRepository,
        )

        // Opens the events sheet right after the first composition
        LaunchedEffect("key") {
            // The constant key means the effect starts once while this content stays in
            // composition and is not restarted on recomposition. The short suspension lets
            // composition finish, including BottomSheetCoordinator setting up the controller's
            // graph, before navigate is called.
            delay(1)
            navController.navigate("bottomSheet")
        }
    }
}
