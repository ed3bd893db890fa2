/*
 * Wraps one view as a single-element list for ViewListProvider consumers.
 */
package com.galdemex.profile.main

import android.view.View
import ui.ViewListProvider

class ProfileViewsProvider(
    private val view: View,
) : ViewListProvider {

    override fun getViews(): List<View> {
       return listOf(view)
    }
}
