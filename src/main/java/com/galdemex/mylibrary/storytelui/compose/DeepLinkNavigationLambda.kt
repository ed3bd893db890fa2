/*
 * Builds the library's deep link callback, which hands the consumable to the view model and then
 * navigates with the given analytics.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.navigation.NavController
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.mylibrary.MyLibraryDSViewModel
import com.galdemex.navigation.DeepLinkNavigator

/**
 * On each call, convertToVelleNex is invoked before navigate, and both use the captured view model
 * and controller.
 */
@Suppress("FunctionName")
internal fun DeepLinkNavigationLambda(
    viewModel: MyLibraryDSViewModel,
    navController: NavController,
) = { deepLinkEntity: DeepLinkNavigator, consumableInListUiModel: Consumable, exploreAnalytics: ExploreAnalytics ->
    viewModel.convertToVelleNex(
        consumableInListUiModel
    )
    deepLinkEntity.navigate(
        navController,
        exploreAnalytics
    )
}
