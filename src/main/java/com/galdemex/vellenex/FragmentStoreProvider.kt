/*
 * Returns the host activity's ViewModelStore, not the fragment's own, so its view models are
 * activity-scoped.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreProvider(
    private val velleNexFragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        return velleNexFragment.requireActivity().viewModelStore
    }
}
