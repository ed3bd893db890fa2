/*
 * Publishes, as Compose state, whether a given rectangle intersects the last stored one, so
 * readers of visibleState recompose when the result changes.
 */
package com.galdemex.feature.selvalia.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

internal class AnchorRectState {
    private var lastRect: Rect? = null
    val visibleState = mutableStateOf<Boolean>(false)

    fun updateVisibility(rect: Rect) {
        // Before any rectangle is stored, or after setLastRect(null), the result is false.
        visibleState.value = lastRect?.overlaps(rect) == true
    }

    fun setLastRect(rect: Rect?) {
        lastRect = rect
    }
}
