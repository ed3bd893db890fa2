/*
 * Holds the two integer navigation arguments of the profile screen and rebuilds them from a
 * Bundle, using 0 for any key that is absent.
 */
package com.galdemex.profile.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val clickedItem: Int = 0,
    val entryPoint: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // The class loader is set before any read, as Bundle reads of Parcelable values need
            // it.
            bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
            return ProfileFragmentArgs(
                clickedItem = if (bundle.containsKey("clickedItem")) {
                    // A present key is read as an Int; an absent one falls back to 0, matching the
                    // constructor default.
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
