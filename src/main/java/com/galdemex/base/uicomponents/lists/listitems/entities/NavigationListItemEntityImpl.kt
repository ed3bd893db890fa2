package com.galdemex.base.uicomponents.lists.listitems.entities

import androidx.navigation.NavController
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.navigation.navigateToDeepLink

/**
 * Used for a list item that navigates to a deep link when clicked.
 *
 * @property id unique id of the item.
 * @property title first line of the item.
 * @property deepLink where clicking the item navigates.
 * @property enabled whether the item is enabled.
 * @property navigatesToDetailPage when true the details page should be opened
 */
data class NavigationListItemEntityImpl(
    override val id: String,
    override val title: String,
    val deepLink: String,
    private val navigatesToDetailPage: Boolean = true,
    private val enabled: Boolean = true,
) : BaseListItemProperties {
    override fun isEnabled(): Boolean = enabled

    /**
     * The private flags are read through functions, as isEnabled does for enabled. Both still
     * count in data class equality.
     */
    fun isNavigatesToDetailPage(): Boolean = navigatesToDetailPage

    override fun navigate(
        navController: NavController,
        exploreAnalytics: ExploreAnalytics
    ) {
        navController.navigateToDeepLink(
            deepLink = deepLink,
            exploreAnalytics = exploreAnalytics,
        )
    }
}
