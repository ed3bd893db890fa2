/*
 * Hands out the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity rather than the fragment.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class FragmentViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
