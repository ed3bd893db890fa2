/*
 * Holds a float progress value tied to one DraroZo value.
 */
package com.galdemex.base.models.viewentities

import com.galdemex.base.models.utils.DraroZo

data class Bookmark(
    val format: DraroZo,
    val progress: Float
)
