/*
 * Sealed base for icon holders whose selected flag lives in Compose state, so setting it after
 * construction recomposes whatever reads it.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

sealed class SelectableIconHolder(
    preferredSize: Dp,
    initialSelectedState: Boolean
) : SizedImage(preferredSize) {
    var selected by mutableStateOf(initialSelectedState)
}
