package com.galdemex.mylibrary.storytelui.compose

import androidx.navigation.q_2
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.mylibrary.MyLibraryDSViewModel
import com.galdemex.navigation.DeepLinkNavigator

/**
 * On every call, the view model gets the consumable before the deep link navigates with the
 * controller.
 */
@Suppress("FunctionName")
internal fun DeepLinkNavigationLambda(
    viewModel: MyLibraryDSViewModel,
    navController: q_2,
) = { deepLinkEntity: DeepLinkNavigator, consumableInListUiModel: Consumable, exploreAnalytics: ExploreAnalytics ->
    viewModel.convertToVelleNex(
        consumableInListUiModel
    )
    deepLinkEntity.navigate(
        navController,
        exploreAnalytics
    )
}
