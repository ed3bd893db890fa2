/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are scoped to that
 * activity.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreFallback(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Fails with an exception if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
