/*
 * Shows a cover loaded asynchronously through Coil with a crossfade, and picks a content scale
 * from the aspect ratio. It can also extract a colour palette from the same image alongside the
 * load. Load results are passed on to the caller's callbacks. A greyscale background sits behind
 * the image wherever the image leaves the bounds uncovered.
 */
package com.galdemex.base.designsystem.components.images

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.palette.graphics.Palette
import app.theme.ExtractImageColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.AspectRatio

/**
 * Renders a cover image loaded from [imageUrl], scaled according to [aspectRatio].
 * [onSuccess] and [onError] are called when loading succeeds or fails.
 * When [onPalette] is set, it receives the palette extracted from the image.
 */
@Composable
fun CoverImage(
    imageUrl: Uri,
    contentDescription: String?,
    aspectRatio: AspectRatio?,
    @DrawableRes placeholderId: Int?,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
    onPalette: ((Palette) -> Unit)?,
) {
    // Palette extraction runs only when a callback is given; a null palette from the extractor is
    // dropped, so the callback only ever receives a palette.
    onPalette?.let { callback ->
        ExtractImageColors(imageUrl = imageUrl, onExtracted = { palette -> palette?.let { callback(it) } })
    }
    // Squared crops to fill both axes, landscape fills the width and portrait fills the height,
    // each keeping the image's proportions; with no ratio the whole image fits inside the bounds.
    val contentScale =
        when (aspectRatio) {
            AspectRatio.Squared -> ContentScale.Crop
            AspectRatio.Landscape -> ContentScale.FillWidth
            AspectRatio.Portrait -> ContentScale.FillHeight
            null -> ContentScale.Fit
        }

    AsyncImage(
        model =
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
        contentDescription = contentDescription,
        placeholder = placeholderId?.let { painterResource(id = it) },
        onSuccess = { onSuccess() },
        onError = { onError() },
        contentScale = contentScale,
        modifier = modifier.background(GaldemexThemeTokens.colors.greyscale.greyscaleDefault),
    )
}
