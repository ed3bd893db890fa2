/*
 * Returns its constructor fragment unchanged on every call.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment

class FragmentSupplierC(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
