/*
 * Exposes the binding's flow view as a one-element list of views.
 */
package com.galdemex.vellenex

import android.view.View
import vellenex.databinding.VelleNexBinding
import ui.ViewListProvider

internal class ViewsProvider(val binding: VelleNexBinding) : ViewListProvider {
    override fun getViews(): List<View> {
        return listOf(binding.flow)
    }
}
