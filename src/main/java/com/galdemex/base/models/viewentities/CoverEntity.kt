package com.galdemex.base.models.viewentities

import android.net.Uri
import android.os.Parcelable
import com.galdemex.base.models.AspectRatio
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * Class containing information about a cover
 *
 * @property url the url to an external image.
 * @property aspectRatio stating if the cover image source has aspect ratio landscape, portrait or squared.
 * @property imageSource an uri for internal files, or the external image specified in url.
 * @property file An optional internal file, for example a downloaded cover
 */
@Parcelize
data class CoverEntity(
    val url: String,
    val width: Int? = null,
    val height: Int? = null,
    val file: File? = null,
) : Parcelable {
    /**
     * Not parceled; rebuilt from width and height after unparceling, and null unless both are
     * known.
     */
    @IgnoredOnParcel
    val aspectRatio = if (width != null && height != null) {
        if (width > height) AspectRatio.Landscape else if (width < height) AspectRatio.Portrait else AspectRatio.Squared
    } else {
        null
    }

    /**
     * A set file takes precedence over url; computed once on first access.
     */
    @IgnoredOnParcel
    val imageSource: Uri by lazy {
        file?.let { Uri.parse("file://${it.absolutePath}") } ?: Uri.parse(url)
    }

    /**
     * Height that keeps the cover's proportions at the given width, or null when the size is unknown or zero.
     */
    fun getHeightForWidth(fixedWidth: Int): Int? {
        if (height == null || width == null || width == 0 || height == 0) return null
        // Multiplying first means only one truncating division: width 200, height 300, fixedWidth
        // 100 gives 150.
        return height * fixedWidth / width
    }

    /**
     * Inverse of getHeightForWidth; null under the same conditions.
     */
    fun getWidthForHeight(fixedHeight: Int): Int? {
        if (height == null || width == null || width == 0 || height == 0) return null
        return width * fixedHeight / height
    }
}
