/*
 * Always returns the same fragment passed in at construction.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val velleNexFragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return velleNexFragment
    }
}
