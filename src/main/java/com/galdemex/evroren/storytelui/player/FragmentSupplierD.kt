/*
 * Hands back the stored fragment each time it is invoked.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment

class FragmentSupplierD(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
