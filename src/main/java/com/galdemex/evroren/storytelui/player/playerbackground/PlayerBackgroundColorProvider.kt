/*
 * Derives the player background color from a cover image. The image is loaded through Coil, turned
 * into a software bitmap and handed to Palette, whose asynchronous callback is bridged into a
 * suspend function. A null URL, a failed load, a recycled bitmap or a null palette all give the
 * default color.
 */
package com.galdemex.evroren.storytelui.player.playerbackground

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.galdemex.base.ui.R
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PlayerBackgroundColorProvider @Inject constructor(
    private val appContext: Context,
) {

    /**
     * Resolved once, when the provider is created, from the app context's resources.
     */
    private val defaultColor = ContextCompat.getColor(appContext, R.color.purple_80)

    suspend fun getBackgroundColor(coverImageUrl: String?): PlayerBackgroundColorViewState {
        if (coverImageUrl == null) {
            return PlayerBackgroundColorViewState(
                vibrantColor = defaultColor,
            )
        }

        val imageLoader = Coil.imageLoader(appContext)
        // Palette reads pixels directly, which hardware bitmaps do not allow, so the request asks
        // for a software bitmap.
        val request = ImageRequest.Builder(appContext)
            .data(coverImageUrl)
            .allowHardware(false) // Disable hardware bitmaps.
            .build()

        return when (val result = imageLoader.execute(request)) {
            is ErrorResult -> return PlayerBackgroundColorViewState(
                vibrantColor = defaultColor,
            )
            is SuccessResult -> {
                val bitmap = result.drawable.toBitmap()
                val vibrantColor = extractVibrantColor(bitmap, defaultColor)

                PlayerBackgroundColorViewState(
                    vibrantColor = vibrantColor,
                )
            }
        }
    }

    /**
     * Resumes exactly once on every branch; Palette's listener fires later, so the caller stays
     * suspended until then.
     */
    private suspend fun extractVibrantColor(bitmap: Bitmap?, fallbackColor: Int): Int {
        return suspendCoroutine { continuation ->
            if(bitmap == null || bitmap.isRecycled) {
                continuation.resume(fallbackColor)
            } else {
                // The palette is generated asynchronously; the listener resumes with the picked color.
                Palette.from(bitmap).generate { palette ->
                    if(palette != null) {
                        // Prefers the vibrant swatch, then the dominant swatch, then the fallback;
                        // for example, an image with no vibrant swatch yields its dominant color.
                        continuation.resume(palette.getVibrantColor(palette.getDominantColor(fallbackColor)))
                    } else {
                        continuation.resume(fallbackColor)
                    }
                }
            }
        }
    }
}
