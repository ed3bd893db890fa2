/*
 * Returns the fragment it was built with on every call.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
