package com.galdemex.navigation.bottom

import androidx.fragment.app.Fragment

/**
 * Fragments that are added by Google play services in some way have unique
 * names. A check will be performed and will return true if the given fragment
 * is one of those fragments.
 *
 * @return true if the fragment is a known gms fragment, otherwise false.
 */
fun Fragment.isGmsFragment(): Boolean {
    // Matches a substring of the runtime class name, so any class in that package or its
    // subpackages counts.
    return this.javaClass.name.contains("com.google.android.gms.common.api.internal")
}
