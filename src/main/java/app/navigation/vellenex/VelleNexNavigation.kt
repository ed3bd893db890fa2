/*
 * Navigates to the consumable details destination through a NavDirections built inline. It packs
 * the args into a bundle under the consumable_details key and applies the shared transition
 * options.
 */
package app.navigation.vellenex

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.navigation.NavTransitions
import com.galdemex.navigation.R
import com.galdemex.navigation.vellenex.VelleNexNavArgs

fun NavController.navigateToVelleNex(
    consumableId: String,
    exploreAnalytics: ExploreAnalytics,
    sourceProfileId: String? = null
) {
    // The analytics object is copied with its consumableId replaced by the one being opened, so
    // the destination never sees two different ids. The unnamed second argument is always false
    // here.
    navigate(
        velleNexDirection(
            VelleNexNavArgs(
                consumableId = consumableId,
                false,
                exploreAnalytics = exploreAnalytics.copy(consumableId = consumableId),
                sourceProfileId = sourceProfileId
            )
        ),
        NavTransitions.navOptions()
    )
}

private fun velleNexDirection(velleNexArgs: VelleNexNavArgs) =
    object : NavDirections {
        private val destinationId = R.id.nav_graph_id_consumable_details_home
        // Any reader of these arguments must look them up under consumable_details.
        private val bundle: Bundle = bundleOf("consumable_details" to velleNexArgs)

        override val actionId = destinationId
        override val arguments = bundle
    }
