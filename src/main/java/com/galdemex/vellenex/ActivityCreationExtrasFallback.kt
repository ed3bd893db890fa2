/*
 * Returns the creation extras for a view model lookup. Extras from the optional provider are used
 * when it returns a value, and the host activity's defaults are used otherwise.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallback(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val provided = extrasProvider?.invoke()
        if (provided != null) {
            return provided
        }

        // requireActivity throws when the fragment is not attached, so a fallback lookup needs an
        // attached fragment.
        val requireActivity = fragment.requireActivity()
        return requireActivity.defaultViewModelCreationExtras
    }
}
