/*
 * Builds the arguments for one consumable from either a navigation Bundle or a SavedStateHandle.
 * Both paths require consumable_id and throw IllegalArgumentException without it, and both treat
 * source_profile_id as optional. They differ in how they get the trailer flag and the explore
 * analytics.
 */
package com.galdemex.navigation.vellenex

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdemex.base.models.ExploreAnalytics
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelleNexNavArgs(
    val consumableId: String,
    val isTrailer: Boolean,
    val exploreAnalytics: ExploreAnalytics?,
    val sourceProfileId: String?
) : NavArgs, Parcelable {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelleNexNavArgs {
            val consumableId: String = bundle.getString("consumable_id")
                ?: throw IllegalArgumentException("Missing required argument: consumable_id")

            val exploreAnalyticsBundle = ExploreAnalytics().deconstructBundleToExploreAnalytics(bundle)
            val sourceProfileId: String? = bundle.getString("source_profile_id")

            // The Bundle path never reads a trailer flag, so isTrailer is always false here.
            return VelleNexNavArgs(consumableId, false, exploreAnalyticsBundle, sourceProfileId)
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VelleNexNavArgs {
            val consumableId: String = savedStateHandle.get<String>("consumable_id")
                ?: throw IllegalArgumentException("Missing required argument: consumable_id")

            // is_trailer is read as a string, and a missing value becomes empty. Only the exact
            // text "true" gives true, so "TRUE" or "1" give false.
            val isTrailer: String = savedStateHandle.get<String>("is_trailer") ?: ""

            val exploreAnalytics = ExploreAnalytics(savedStateHandle)
            val sourceProfileId: String? = savedStateHandle.get<String>("source_profile_id")

            return VelleNexNavArgs(consumableId, isTrailer == "true", exploreAnalytics, sourceProfileId)
        }
    }
}
