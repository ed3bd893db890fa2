/*
 * Wraps a fragment as a no-argument function that returns it.
 */
package com.galdemex.vellenex.utils

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke() = fragment
}
