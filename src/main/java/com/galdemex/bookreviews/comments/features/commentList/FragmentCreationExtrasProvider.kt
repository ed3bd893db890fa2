/*
 * Gives creation extras from the given provider, or else from the fragment's host activity.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class FragmentCreationExtrasProvider(
    private val provider: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        provider?.let {
            return it.invoke()
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
