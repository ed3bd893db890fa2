package com.galdemex.evroren.storytelui.newplaybackspeed

import androidx.fragment.app.f0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import qy.h_2

class CreationExtrasProvider(
    private val extrasProducer: bz.a_2<f2.a_2?>?,
    private val ownerLazy: h_2<ViewModelStoreOwner>,
) : Lambda<f2.a_2>(0), bz.a_2<f2.a_2> {
    override fun invoke(): f2.a_2 {
        // A null producer or a null result falls back to the owner's default extras, then to a
        // fixed default.
        return extrasProducer?.invoke()
            ?: run {
                val owner = f0_2.a(ownerLazy)
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: f2.a_2.a_3.b
            }
    }
}
