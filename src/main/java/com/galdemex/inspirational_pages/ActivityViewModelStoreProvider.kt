/*
 * Yields the hosting activity's ViewModelStore, so view models resolved through it are shared with
 * the activity and its other fragments.
 */
package com.galdemex.inspirational_pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
