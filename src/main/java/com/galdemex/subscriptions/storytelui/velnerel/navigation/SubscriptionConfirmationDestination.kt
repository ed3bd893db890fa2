/*
 * Describes navigation for the confirmation screen. createRoute puts a product id into the route
 * path, arguments registers it as an integer argument with no default, and fromBackStackEntry
 * turns it back into Args.
 */
package com.galdemex.subscriptions.storytelui.velnerel.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument

class SubscriptionConfirmationDestination {
    data class Args(val productId: Int?)

    companion object {
        const val ARG_PRODUCT_ID = "userAgreements"

        fun arguments(): List<NamedNavArgument> = listOf(
            navArgument(ARG_PRODUCT_ID) {
                type = NavType.IntType
            },
        )

        fun createRoute(productId: Int): String = "velneRelConfirmation/$productId"

        /**
         * productId is null only when the entry has no arguments bundle. A missing key reads as 0.
         */
        fun fromBackStackEntry(backStackEntry: NavBackStackEntry): Args = Args(
            productId = backStackEntry.arguments?.getInt(ARG_PRODUCT_ID),
        )
    }
}
