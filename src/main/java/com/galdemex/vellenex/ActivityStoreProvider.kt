/*
 * Supplies the activity's ViewModelStore, so fragments sharing the activity also share view model
 * instances.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Works only while the fragment is attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
