/*
 * Supplies the same fragment it was built with on every call.
 */
package com.galdemex.inspirational_pages

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
