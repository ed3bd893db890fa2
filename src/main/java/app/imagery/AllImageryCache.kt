package app.imagery

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons4.getAllImages
import app.icons4.getAllPictograms
import app.icons4.getAllShapes
import app.icons4.getImages
import app.icons4.getPictograms
import app.icons4.getShapes

/**
 * File-level cache shared by every caller.
 */
private var cache: List<ImageVector>? = null

/**
 * Once cache is set, later calls return it and ignore the source they pass.
 */
fun getAllImagery(source: BannerCarouselKt): List<ImageVector> =
    cache ?: (source.getImages().getAllImages() + source.getShapes().getAllShapes() + source.getPictograms()
        .getAllPictograms() + emptyList()).also { cache = it }
