/*
 * Supplies the same stored fragment on each invocation.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment

class FragmentSupplierB(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
