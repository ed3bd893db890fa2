/*
 * Supplies the list of views that button logic applies to, here only the scrollable content.
 */
package com.galdemex.vellenex

import android.view.View
import vellenex.databinding.VelleNexBinding
import ui.ViewListProvider

internal class ButtonViewsProvider(
    private val velleNexBinding: VelleNexBinding
) : ViewListProvider {
    override fun getViews(): List<View> {
        // Builds a new single-element list on each call.
        return listOf(velleNexBinding.scrollableContent)
    }
}
