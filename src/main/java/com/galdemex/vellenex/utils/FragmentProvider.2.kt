package com.galdemex.vellenex.utils

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment passed in; it never looks one up.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
