/*
 * Returns the hosting activity's view-model store, so view models obtained through it are scoped
 * to the activity.
 */
package com.galdemex.profile.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
