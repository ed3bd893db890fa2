/*
 * Supplies the host activity's default view-model factory for a fragment; invoking it before the
 * fragment is attached makes requireActivity throw.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ActivityFactoryProducer(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
