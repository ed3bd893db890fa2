/*
 * Holds the public profile screen's navigation arguments and rebuilds them from a Bundle. A
 * missing profileId becomes null, and a missing int becomes 0.
 */
package com.galdemex.profile.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class PublicProfileFragmentArgs(
    val profileId: String? = null,
    val clickedItem: Int = 0,
    val entryPoint: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicProfileFragmentArgs {
            // The class loader is set before the reads, as with ProfileFragmentArgs.
            bundle.setClassLoader(PublicProfileFragmentArgs::class.java.classLoader)
            // profileId is null both when its key is absent and when the key holds null, as the
            // key written by ProfileNavDirections.openPublicProfile can.
            return PublicProfileFragmentArgs(
                profileId = if (bundle.containsKey("profileId")) bundle.getString("profileId") else null,
                clickedItem = if (bundle.containsKey("clickedItem")) {
                    // An absent key gives 0, the same as the constructor default.
                    bundle.getInt("clickedItem")
                } else {
                    0
                },
                entryPoint = if (bundle.containsKey("entryPoint")) {
                    bundle.getInt("entryPoint")
                } else {
                    0
                }
            )
        }
    }
}
