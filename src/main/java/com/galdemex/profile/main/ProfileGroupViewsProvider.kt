/*
 * Exposes a single view group as a one-element list for ViewListProvider consumers.
 */
package com.galdemex.profile.main

import android.view.View
import android.view.ViewGroup
import ui.ViewListProvider

class ProfileGroupViewsProvider(
    private val group: ViewGroup,
) : ViewListProvider {

    override fun getViews(): List<View> {
       return listOf(group)
    }
}
