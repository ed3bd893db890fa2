/*
 * Gives the cropper an image file URI from ProfileFileHandler, created on the injected IO
 * dispatcher. It also loads that image as a Bitmap through BitmapFileHelper.
 */
package com.galdemex.profile.cropper

import android.graphics.Bitmap
import android.net.Uri
import com.galdemex.base.util.BitmapFileHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import profile.ProfileFileHandler

class CropperHandler @Inject constructor(
    private val bitmapUtils: BitmapFileHelper,
    private val fileHandler: ProfileFileHandler,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun createImageFileUri(): Uri {
        return withContext(ioDispatcher) {
            fileHandler.createImageFileUri()
        }
    }

    internal suspend fun getRotatedBitmap(): Bitmap {
        // Each call asks for a URI through createImageFileUri. Only that step is switched to
        // ioDispatcher, so loadBitmap runs in the caller's coroutine context.
        return bitmapUtils.loadBitmap(createImageFileUri())
    }
}
