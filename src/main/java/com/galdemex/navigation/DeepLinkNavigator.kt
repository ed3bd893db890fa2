/*
 * Contract for types that perform a navigation with a NavController and the given analytics
 * helper.
 */
package com.galdemex.navigation

import androidx.navigation.NavController
import com.galdemex.base.models.ExploreAnalytics

interface DeepLinkNavigator {

    fun navigate(
        navController: NavController,
        exploreAnalytics: ExploreAnalytics,
    )
}
