/*
 * Returns the caller's creation extras when present, or else the defaults of the activity hosting
 * the fragment.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val provided = extrasProvider?.invoke()
        if (provided != null) {
            return provided
        }

        // The activity is looked up on each call, so it must be attached at lookup time.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
