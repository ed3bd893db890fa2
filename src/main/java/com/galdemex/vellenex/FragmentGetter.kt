/*
 * Hands back the fragment it was built with, as a no-argument function.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentGetter(val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
