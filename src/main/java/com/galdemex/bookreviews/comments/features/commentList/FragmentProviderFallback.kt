/*
 * Zero-argument function returning the fragment it was constructed with, unchanged, on every call.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProviderFallback(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
