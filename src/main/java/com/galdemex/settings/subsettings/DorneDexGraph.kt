/*
 * Builds the nested navigation graph for subscription settings, with the settings screen as its
 * start and routes for renewal details, managed users, subscription info and cancellation. Route
 * path segments carry each screen's arguments, and objects travel as Gson JSON that the helpers at
 * the end URI-encode and the matching destination parses back. Moves inside the graph use
 * navController, while leaving the graph or starting a purchase uses globalNavController.
 * NavigationRequestHandler adds its own destinations to the same builder, and both of its
 * callbacks return to the start screen.
 */
package com.galdemex.settings.subsettings

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson
import com.galdemex.base.models.subscription.AddedUser
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.settings.subsettings.settings.ManageSubscriptionInfo
import com.galdemex.settings.subsettings.settings.SubSettingsViewModel
import com.galdemex.settings.subsettings.settings.canUpgrade
import com.galdemex.settings.subsettings.ui.ManageUsersScreen
import com.galdemex.settings.subsettings.ui.SubscriptionCancelScreen
import com.galdemex.settings.subsettings.ui.SubscriptionInfoScreen
import com.galdemex.settings.subsettings.ui.SubscriptionRenewalScreen
import com.galdemex.settings.subsettings.ui.SubscriptionSettingsScreen
import navigation3.NavigationRequestHandler

/**
 * Only the start destination receives the caller's modifier, widened with fillMaxWidth; the other
 * screens ignore it.
 */
@Composable
fun SettingsNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    globalNavController: NavController,
    viewModel: SubSettingsViewModel,
    subscriptionViewModel: SubscriptionViewModel,
    timeLimitedNavGraphProvider: NavigationRequestHandler,
) {
    // The start route string must exactly match the first composable route and the route the
    // time-limited callbacks navigate back to.
    NavHost(
        navController = navController,
        startDestination = "SubscriptionSettingsScreen",
    ) {
        // Back from this screen pops the global controller, which leaves the graph. "TimeIsUp"
        // must be a destination in this graph, because navigate throws when no route matches.
        composable("SubscriptionSettingsScreen") {
            SubscriptionSettingsScreen(modifier = modifier.fillMaxWidth(),
                viewModel = viewModel,
                subscriptionViewModel = subscriptionViewModel,
                onBackClick = { globalNavController.popBackStack() },
                globalNavController = globalNavController,
                onCheckRemainingTimeClicked = {
                    navController.navigate("TimeIsUp")
                })
        }

        // The segment order must match navigateToRenewalDetails. Navigation converts each segment
        // to its declared type, so recurring must arrive as the text true or false.
        composable(
            route = "SubscriptionRenewalDetails/{titleId}/{date}/{price}/{recurring}",
            arguments = listOf(
                navArgument("titleId") { type = NavType.IntType },
                navArgument("date") { type = NavType.StringType },
                navArgument("price") { type = NavType.StringType },
                navArgument("recurring") { type = NavType.BoolType },
            )
        ) { backStackEntry ->
            val titleId = backStackEntry.arguments!!.getInt("titleId")
            // The two-argument getString returns "" when the key is absent or null, so the screen
            // always gets a non-null String.
            val date =
                backStackEntry.arguments!!.getString("date", "")
            val price =
                backStackEntry.arguments!!.getString("price", "")
            val recurring = backStackEntry.arguments!!.getBoolean("recurring")
            // The trailing lambda is the back action and pops only this destination.
            SubscriptionRenewalScreen(
                titleRes = titleId, date = date, price = price, isRecurring = recurring,
            ) {
                navController.popBackStack()
            }
        }

        composable(
            "SubscriptionManageUsers/{members}/{invitesLeft}",
            arguments = listOf(
                navArgument("members") { type = NavType.StringType },
                navArgument("invitesLeft") { type = NavType.IntType },
            )
        ) { backStackEntry ->
            val gson = Gson()
            // Navigation decodes the encoded segment before this runs, so Gson receives raw JSON
            // array text such as [{...},{...}] and builds an Array<AddedUser>.
            val members =
                gson.fromJson(
                    backStackEntry.arguments!!.getString("members"),
                    Array<AddedUser>::class.java
                )
            val invitesLeft = backStackEntry.arguments!!.getInt("invitesLeft")
            ManageUsersScreen(
                members = members,
                invitesLeft = invitesLeft,
                onBackClicked = { navController.popBackStack() }
            )
        }

        composable(
            "SubscriptionInfoScreen/{titleId}/{subsData}",
            arguments = listOf(
                navArgument("titleId") { type = NavType.IntType },
                navArgument("subsData") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val gson = Gson()
            // The subsData segment holds the JSON made by navigateToSubscriptionInfo, decoded back
            // into a ManageSubscriptionInfo.
            val subscriptionInfo = gson.fromJson(
                backStackEntry.arguments!!.getString("subsData"),
                ManageSubscriptionInfo::class.java
            )

            // The customisation path passes the canUpgrade() result for the decoded info. A plan
            // change starts the purchase flow and then records CHANGE_SUB against the titleId the
            // screen supplies. The cancel lambda's own nullable subscriptionInfo parameter shadows
            // the decoded value.
            SubscriptionInfoScreen(
                titleRes = backStackEntry.arguments!!.getInt("titleId"),
                info = subscriptionInfo,
                onBackClick = { navController.popBackStack() },
                changeSubscriptionCustomisationClicked = {
                    subscriptionViewModel.startPurchaseFlow(
                        navController = globalNavController,
                        isChangingSubscriptionCustomisation = subscriptionInfo.canUpgrade()
                    )
                },
                changeSubscriptionClicked = { titleId ->
                    // Start purchase flow
                    subscriptionViewModel.startPurchaseFlow(
                        navController = globalNavController
                    )
                    viewModel.onSubscriptionAction(
                        titleId,
                        SubSettingsViewModel.SubscriptionAction.CHANGE_SUB
                    )
                },
                cancelSubscriptionClicked = { subscriptionInfo ->
                    viewModel.navigateToManageSubscription(subscriptionInfo)
                    subscriptionInfo?.let {
                        // CANCEL_SUB is recorded only for non-null info and is keyed by its
                        // metadataId, while navigateToManageSubscription runs even for null.
                        viewModel.onSubscriptionAction(
                            it.metadataId,
                            SubSettingsViewModel.SubscriptionAction.CANCEL_SUB
                        )
                    }
                }
            )
        }

        composable(
            "SubscriptionCancelScreen/{subsData}",
            arguments = listOf(
                navArgument("subsData") { type = NavType.StringType },
            )
        ) { backStackEntry ->
            val gson = Gson()
            // Decodes the JSON written by navigateToCancelSubscription. A null input there arrives
            // here as the text null, and Gson turns it back into null.
            val subscriptionInfo = gson.fromJson(
                backStackEntry.arguments!!.getString("subsData"),
                ManageSubscriptionInfo::class.java
            )
            // Redirect links go to the view model through onRedirect so they are tracked.
            SubscriptionCancelScreen(
                info = subscriptionInfo,
                trackRedirectLink = {
                    viewModel.onRedirect(it)
                },
                onBackClick = { navController.popBackStack() }
            )
        }

        // The handler receives this NavGraphBuilder, so any destinations it registers belong to
        // this graph and can use navController.
        timeLimitedNavGraphProvider.navigateWithConfirmation(
            builder = this,
            onNavigateUp = {
                navController.navigate("SubscriptionSettingsScreen") {
                    // popUpTo without inclusive clears every entry above the settings screen, and
                    // launchSingleTop reuses that entry instead of stacking a second copy.
                    popUpTo("SubscriptionSettingsScreen")
                    launchSingleTop = true
                }
            },
            onNavigateAway = { renew ->
                navController.navigate("SubscriptionSettingsScreen") {
                    // Returning to settings happens first, and the purchase flow then starts on
                    // the global controller with renew as the customisation flag.
                    popUpTo("SubscriptionSettingsScreen")
                    launchSingleTop = true
                }
                subscriptionViewModel.startPurchaseFlow(
                    navController = globalNavController,
                    isChangingSubscriptionCustomisation = renew
                )
            }
        )
    }
}

/**
 * The route is built by plain interpolation, so (7, "d", "9.99", false) produces
 * SubscriptionRenewalDetails/7/d/9.99/false.
 */
fun NavHostController.navigateToRenewalDetails(
    titleId: Int,
    date: String,
    price: String,
    recurring: Boolean
) {
    navigate("SubscriptionRenewalDetails/$titleId/$date/$price/$recurring")
}

fun NavHostController.navigateToSubscriptionInfo(
    titleId: Int,
    subscriptionInfo: ManageSubscriptionInfo
) {
    // Uri.encode escapes characters such as { " : / so the JSON stays one path segment, for
    // example {"a":1} becomes %7B%22a%22%3A1%7D.
    val subscriptionInfoJson = Uri.encode(Gson().toJson(subscriptionInfo))
    navigate("SubscriptionInfoScreen/$titleId/$subscriptionInfoJson")
}

fun NavHostController.navigateToCancelSubscription(
    subscriptionInfo: ManageSubscriptionInfo?
) {
    // Gson writes a null argument as the text null, so the route still gets a segment and the
    // destination decodes it back to null.
    val subscriptionInfoJson = Uri.encode(Gson().toJson(subscriptionInfo))
    navigate("SubscriptionCancelScreen/$subscriptionInfoJson")
}
