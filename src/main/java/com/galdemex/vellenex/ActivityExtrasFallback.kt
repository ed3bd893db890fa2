/*
 * Picks creation extras in a fixed order. A non-null result from the optional provider comes
 * first, and the host activity's default extras come second.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasFallback(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val fromProvider = extrasProvider?.invoke()
        if (fromProvider != null) {
            return fromProvider
        }

        // The fallback is evaluated only when needed, and requireActivity throws if the fragment
        // is detached at that moment.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
