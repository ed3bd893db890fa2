/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
