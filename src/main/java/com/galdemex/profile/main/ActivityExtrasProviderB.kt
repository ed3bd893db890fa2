/*
 * Returns a lambda giving the producer's extras, or else the host activity's default creation
 * extras.
 */
package com.galdemex.profile.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

fun ActivityExtrasProviderB(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment,
) = {
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
