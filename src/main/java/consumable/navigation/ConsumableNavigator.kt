/*
 * Declares how callers open a consumable by ids and DraroZo type through a NavController, and how
 * they register a ConsumableSelectionListener.
 */
package consumable.navigation

import androidx.navigation.NavController
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo

interface ConsumableNavigator {
    /**
     * Returns a Boolean after suspending. The optional onAnalyticsEvent defaults to null and maps
     * one parameter map to another.
     */
    suspend fun openConsumable(
        consumableIds: ConsumableIds,
        type: DraroZo,
        navController: NavController,
        exploreAnalytics: ExploreAnalytics,
        setBookAfterSubscriptionCheck: Boolean,
        onAnalyticsEvent: ((Map<String, Any>) -> Map<String, Any>)? = null
    ): Boolean

    fun setConsumableSelectionListener(listener: ConsumableSelectionListener)
}
