/*
 * Builds the navigation graph for the VelneRel subscription flow: a main screen, a confirmation
 * screen, a customization screen and a bottom sheet, all sharing one VelneRelViewModel. A
 * bottom-sheet navigator is registered on the given NavHostController and passed to
 * BottomSheetContainer, so the "VelneRelBottomSheet" route shows as a sheet over the animated
 * host. Screens move between routes by navigating to strings built with the destination helpers'
 * createRoute, and each destination reads its argument back with fromBackStackEntry. The start
 * route depends on viewModel.isChangingSubscriptionGroup, and leaving the flow is handed to the
 * caller's onBackPressed.
 */
package com.galdemex.subscriptions.storytelui.velnerel.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.plusAssign
import bottomsheet.BottomSheetContainer
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.galdemex.base.models.stores.product.StoreProductModel
import com.galdemex.subscriptions.storytelui.velnerel.VelneRelConfirmationScreen
import com.galdemex.subscriptions.storytelui.velnerel.VelneRelCustomizationScreen
import com.galdemex.subscriptions.storytelui.velnerel.VelneRelScreen
import com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModel
import subscriptions.selection.ui.BottomSheetContent

/**
 * The caller owns navController and viewModel; onConfirmationClicked is passed to the confirmation
 * screen as its action, and onBackPressed is called when a back press should leave this flow.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun VelneRelNavigation(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: VelneRelViewModel,
    onConfirmationClicked: (StoreProductModel) -> Unit,
    onBackPressed: () -> Unit,
) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // The bottom-sheet navigator has to be in the provider before AnimatedNavHost builds the
    // graph, because the bottomSheet destination below is resolved through it.
    navController.navigatorProvider += bottomSheetNavigator
    BottomSheetContainer(
        modifier = modifier,
        bottomSheetNavigator = bottomSheetNavigator,
    ) {

        // When isChangingSubscriptionGroup is true the host opens directly on the customization
        // route pattern with no concrete id navigated, so groupId comes from the arguments
        // CustomizationDestination builds from viewModel.currentGroupId. The main route slides in
        // and out on the left (negative offset), while the two detail routes slide on the right.
        AnimatedNavHost(
            navController = navController,
            startDestination = if (viewModel.isChangingSubscriptionGroup) {
                "velneRelCustomization/{groupId}"
            } else {
                "VelneRel"
            },
            builder = {
                composable(
                    route = "VelneRel",
                    enterTransition = {
                        slideInHorizontally(initialOffsetX = { -it })
                    },
                    exitTransition = {
                        slideOutHorizontally(targetOffsetX = { -it })
                    },
                ) {
                    // Keyed on Unit, trackCurrentProduct runs once each time this destination
                    // enters composition, not on every recomposition.
                    LaunchedEffect(key1 = Unit) {
                        viewModel.trackCurrentProduct()
                    }
                    // The footer opens the bottom sheet; the other two callbacks navigate with
                    // routes from createRoute, which fill the argument slots of the patterns
                    // registered below.
                    VelneRelScreen(
                        viewModel = viewModel,
                        onFooterClick = {
                            navController.navigate("VelneRelBottomSheet")
                        },
                        onOpenConfirmationScreen = { agreements ->
                            navController.navigate(SubscriptionConfirmationDestination.createRoute(agreements))
                        },
                        onOpenCustomizationScreen = { groupId ->
                            navController.navigate(CustomizationDestination.createRoute(groupId))
                        },
                        onBackPressed = onBackPressed,
                    )
                }
                composable(
                    route = "velneRelConfirmation/{userAgreements}",
                    arguments = SubscriptionConfirmationDestination.arguments(),
                    enterTransition = {
                        slideInHorizontally(initialOffsetX = { it })
                    },
                    exitTransition = {
                        slideOutHorizontally(targetOffsetX = { it })
                    },
                ) { backStackEntry ->
                    val userAgreements = SubscriptionConfirmationDestination.fromBackStackEntry(backStackEntry).productId
                    // If the entry yields no productId, neither tracking nor the screen runs, and
                    // the destination shows nothing.
                    userAgreements?.let {
                        LaunchedEffect(key1 = Unit) {
                            // Runs once per entry into composition with the value read from the
                            // back stack entry.
                            viewModel.trackProductClick(it)
                        }
                        VelneRelConfirmationScreen(
                            topOffset = it,
                            viewModel = viewModel,
                            confirmationActionClicked = onConfirmationClicked,
                            onBackPressed = {
                                navController.popBackStack()
                            },
                        )
                    }
                }

                composable(
                    route = "velneRelCustomization/{groupId}",
                    arguments = CustomizationDestination.arguments(viewModel.currentGroupId),
                    enterTransition = {
                        slideInHorizontally(initialOffsetX = { it })
                    },
                    exitTransition = {
                        slideOutHorizontally(targetOffsetX = { it })
                    },
                ) { backStackEntry ->
                    CustomizationDestination.fromBackStackEntry(
                        backStackEntry,
                    ).groupId?.let { groupId ->
                        VelneRelCustomizationScreen(
                            groupProduct = groupId,
                            viewModel = viewModel,
                            onOpenConfirmationScreen = { agreements ->
                                navController.navigate(SubscriptionConfirmationDestination.createRoute(agreements))
                            },
                            onBackPressed = {
                                val currentDestination =
                                    navController.previousBackStackEntry?.destination
                                if (currentDestination?.route == "VelneRel") {
                                    // Pop only when the entry beneath has the route
                                    // "VelneRel"; any other previous route hands back
                                    // to the caller's onBackPressed, which leaves this flow.
                                    navController.popBackStack()
                                } else {
                                    // This is also the path taken when customization is the start
                                    // destination, since no "VelneRel" entry lies beneath it.
                                    onBackPressed()
                                }
                            },
                        )
                    }
                }

                bottomSheet(route = "VelneRelBottomSheet") {
                    // Dismissing pops only the sheet entry, returning to the screen that opened
                    // it, which here is "VelneRel" through onFooterClick.
                    BottomSheetContent(
                        viewModel = viewModel,
                        onDismissBottomSheet = {
                            navController.popBackStack()
                        },
                    )
                }
            },
        )
    }
}
