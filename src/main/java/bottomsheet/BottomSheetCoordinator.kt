package bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.plusAssign
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.collect

/**
 * A coordinator that manages navigation between bottom sheets and a content screen.
 *
 * @param navController The navigation controller used for handling navigation events.
 * @param modifier The modifier applied to the container.
 * @param startDestination The starting destination of the navigation graph.
 * @param bottomSheets A map of sheet routes and their corresponding composable content.
 * @param skipHalfExpanded If true, the bottom sheet will skip the half-expanded state.
 * @param content The composable content of the screen associated with the start destination.
 */
@Composable
@ExperimentalMaterialNavigationApi
fun BottomSheetCoordinator(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    startDestination: String = "I_AM_ROOT",
    bottomSheets: ImmutableMap<SheetRoute, @Composable ColumnScope.(NavBackStackEntry) -> Unit>,
    skipHalfExpanded: Boolean = false,
    content: @Composable (NavBackStackEntry) -> Unit
) {
    val bottomSheetNavigator =
        rememberBottomSheetNavigator(skipHalfExpanded = skipHalfExpanded)
    // Must be registered before NavHost builds the graph, since bottomSheet destinations need this
    // navigator. This runs on every recomposition, but the remembered navigator keeps it the same
    // instance.
    navController.navigatorProvider += bottomSheetNavigator

    BottomSheetContainer(bottomSheetNavigator = bottomSheetNavigator, modifier = modifier) {
        NavHost(navController = navController, startDestination = startDestination) {
            // The start destination is a plain screen beneath the sheets. Its route must not equal
            // any key in bottomSheets.
            composable(
                startDestination,
                content = { content(it) },
            )

            bottomSheets.forEach { (route, sheet) ->
                bottomSheet(
                    route = route,
                    content = sheet
                )
            }
        }
    }
}

@Composable
@ExperimentalMaterialNavigationApi
@OptIn(ExperimentalMaterialApi::class)
private fun rememberBottomSheetNavigator(
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    skipHalfExpanded: Boolean = false,
): BottomSheetNavigator {
    // Starts hidden so no sheet shows until a sheet route is navigated to.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = animationSpec,
        skipHalfExpanded = skipHalfExpanded,
    )
    if (skipHalfExpanded) {
        // Skipping half-expanded is done by redirecting on each visibility change. A move from
        // Hidden toward HalfExpanded continues to Expanded, and a move from Expanded toward
        // HalfExpanded goes on to Hidden.
        LaunchedEffect(sheetState) {
            snapshotFlow { sheetState.isVisible }.collect {
                if (sheetState.currentValue == ModalBottomSheetValue.Hidden &&
                    sheetState.targetValue == ModalBottomSheetValue.HalfExpanded
                ) {
                    sheetState.show()
                } else if (sheetState.currentValue == ModalBottomSheetValue.Expanded &&
                    sheetState.targetValue == ModalBottomSheetValue.HalfExpanded
                ) {
                    sheetState.hide()
                }
            }
        }
    }
    // Keyed on sheetState so the navigator is rebuilt only when the sheet state changes.
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}

typealias SheetRoute = String
