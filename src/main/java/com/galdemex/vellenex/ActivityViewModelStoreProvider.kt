/*
 * Returns the ViewModelStore owned by the fragment's activity, so view models obtained with it are
 * shared across that activity.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // Throws when the fragment is not attached.
        val requireActivity = fragment.requireActivity()
        return requireActivity.viewModelStore
    }
}
