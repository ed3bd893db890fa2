/*
 * Draws a badge icon at a given size. When the badge has no icon, it shows the bundled skeleton
 * drawable; otherwise it loads the icon asynchronously with the same skeleton as placeholder.
 */
package com.galdemex.badges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galdemex.badges.R.drawable
import com.galdemex.badges.model.BadgeData

@Composable
internal fun IconOrDefaultImage(data: BadgeData, size: Dp) {
    // The null branch logs the fallback and sets only the width, so the skeleton's height follows
    // its own aspect ratio; it uses the badge name as its description.
    if (data.icon == null) {
        timber.log.Timber.d("No icon available. Will use default badge icon image.")
        Image(
            painterResource(drawable.ic_badge_skeleton),
            contentDescription = data.name,
            modifier = Modifier.width(size)
        )
    } else {
        // The remote branch fixes both width and height to the given size and marks the image
        // decorative.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(data.icon)
            .placeholder(drawable.ic_badge_skeleton)
            .build()
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = null,
            modifier = Modifier.size(size)
        )
    }
}
