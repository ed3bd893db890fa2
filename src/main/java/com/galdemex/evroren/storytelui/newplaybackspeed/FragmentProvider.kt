package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.fragment.app.Fragment
import bz.a_2
import kotlin.jvm.internal.Lambda

/**
 * Always returns the fragment passed at construction.
 */
class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), a_2<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
