/*
 * Adds a NavController extension that opens the public profile destination with the id under the
 * "profileId" argument.
 */
package app.profile.nav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.galdemex.navigation.R

/**
 * Built anew on each call, so each navigation carries its own bundle.
 */
private fun publicProfileDestination(profileId: String) = object : NavDirections {
    override val actionId: Int = R.id.nav_graph_public_profile
    override val arguments: Bundle = bundleOf("profileId" to profileId)
}

fun NavController.navigateToPublicProfile(profileId: String) {
    navigate(publicProfileDestination(profileId = profileId))
}
