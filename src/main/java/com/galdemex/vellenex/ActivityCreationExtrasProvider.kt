/*
 * Returns the extras given by the optional provider. If that provider is missing or yields null,
 * it returns the creation extras of the fragment's host activity.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val provided = extrasProvider?.invoke()
        if (provided != null) {
            return provided
        }

        // This branch needs the fragment to be attached, because requireActivity throws when there
        // is no activity.
        val activity = fragment.requireActivity()
        val defaultCreationExtras = activity.defaultViewModelCreationExtras
        return defaultCreationExtras
    }
}
