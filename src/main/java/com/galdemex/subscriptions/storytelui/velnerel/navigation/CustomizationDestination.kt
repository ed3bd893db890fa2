/*
 * Describes navigation for the customization screen. createRoute puts a group id into the route
 * path, arguments declares it as an integer argument, and fromBackStackEntry reads it back into
 * Args.
 */
package com.galdemex.subscriptions.storytelui.velnerel.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument

class CustomizationDestination {
    data class Args(val groupId: Int?)

    companion object {
        const val ARG_GROUP_ID = "groupId"

        fun arguments(subCustomisationGroupId: Int?): List<NamedNavArgument> = listOf(
            navArgument(ARG_GROUP_ID) {
                type = NavType.IntType
                // Only set a default when a group id was supplied
                if (subCustomisationGroupId != null) {
                    defaultValue = subCustomisationGroupId
                }
            },
        )

        fun createRoute(groupId: Int): String = "velneRelCustomization/$groupId"

        /**
         * requireNotNull throws only when the entry has no arguments bundle. If the bundle lacks
         * the key, getInt returns 0 rather than null.
         */
        fun fromBackStackEntry(backStackEntry: NavBackStackEntry): Args = Args(groupId = requireNotNull(backStackEntry.arguments?.getInt(ARG_GROUP_ID)))
    }
}
