/*
 * Navigation arguments for the cropper screen. They carry one required requestCode. fromBundle
 * sets the bundle's class loader before reading, and a missing key throws
 * IllegalArgumentException.
 */
package com.galdemex.profile.cropper

import android.os.Bundle
import androidx.navigation.NavArgs

data class CropperFragmentArgs(
    val requestCode: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropperFragmentArgs {
            bundle.classLoader = CropperFragmentArgs::class.java.classLoader
            val __requestCode : Int
            // Checked first because getInt would silently return 0 for an absent key.
            if (bundle.containsKey("requestCode")) {
                __requestCode = bundle.getInt("requestCode")
            } else {
                throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
            }
            return CropperFragmentArgs(__requestCode)
        }
    }
}
