/*
 * Applies a bottom inset as the scrollable content's bottom padding. The left, top and right
 * values are ignored.
 */
package com.galdemex.vellenex

import com.galdemex.base.util.dpToPx
import vellenex.databinding.VelleNexBinding

internal class BottomPaddingListener(
    private val velleNexBinding: VelleNexBinding
) : Function4<Int?, Int?, Int?, Int?, Unit> {
    override operator fun invoke(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?
    ): Unit {
        // A null bottom falls back to 24.dpToPx(). The start, top and end padding are always reset
        // to zero.
        val bottomPx = bottom ?: 24.dpToPx()
        velleNexBinding.scrollableContent.setPaddingRelative(0, 0, 0, bottomPx)
    }
}
