/*
 * Returns the activity's ViewModelStore on each call, scoping view models to the activity instead
 * of the fragment; requires an attached fragment.
 */
package com.galdemex.inspirational_pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderCopy(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
