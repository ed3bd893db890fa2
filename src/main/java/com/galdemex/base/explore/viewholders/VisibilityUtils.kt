/*
 * Maps a boolean to View.VISIBLE or View.GONE, so hidden views take no layout space.
 */
package com.galdemex.base.explore.viewholders

import android.view.View

public object VisibilityUtils {
    public fun toVisibility(boolean: Boolean): Int = toVisibilityValue(boolean)
    private fun toVisibilityValue(boolean: Boolean): Int = if (boolean) View.VISIBLE else View.GONE
}
