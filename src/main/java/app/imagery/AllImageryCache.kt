/*
 * Concatenates a source's Images, Shapes and Pictograms lists once, then returns that stored list
 * on every later call, whatever source is passed.
 */
package app.imagery

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons4.AllImagery
import app.icons4.IconSet
import app.icons4.Images
import app.icons4.Pictograms
import app.icons4.Shapes

private var cache: List<ImageVector>? = null

fun getAllImagery(source: IconSet): List<ImageVector> =
    cache ?: (source.Images.AllImagery + source.Shapes.AllImagery + source.Pictograms
        .AllImagery + emptyList()).also { cache = it }
