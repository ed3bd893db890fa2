/*
 * Pairs a parsed format with its optional cover for cover selection.
 */
package app.bookui

import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.CoverDto

internal data class CoverChooser(
    val draroZo: DraroZo,
    val cover: CoverDto?,
)
