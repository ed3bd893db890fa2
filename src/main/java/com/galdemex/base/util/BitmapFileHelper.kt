/*
 * Turns bitmaps into a cached PNG file or a Base64 JPEG string, and loads bitmaps from content
 * uris upright. loadBitmap picks a decoder by API level. On older devices the decoded bitmap goes
 * through applyExifRotation, which reads the EXIF orientation and hands rotations to rotateBitmap.
 * Errors while writing, encoding or rotating are printed or logged and then swallowed. Callers
 * therefore get the file, an empty string or the unrotated bitmap instead of an exception.
 */
package com.galdemex.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class BitmapFileHelper @Inject constructor(
    private val context: Context,
) {

    fun saveToTempFile(
        bitmap: Bitmap,
        userId: String,
    ): File {
        // A null suffix gives the default .tmp suffix, and a random part follows the prefix, so
        // repeated calls for one userId create separate files. This call is outside the try, so
        // its IOException reaches the caller.
        val file = File.createTempFile("profile_picture_$userId", null, context.cacheDir)
        val fileOutputStream: FileOutputStream
        try {
            fileOutputStream = FileOutputStream(file)
            fileOutputStream.use {
                // PNG is lossless, so compress ignores the quality value 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            // On failure the file is still returned, possibly empty or only partly written.
            e.printStackTrace()
        }
        return file
    }

    fun encodeToBase64(bm: Bitmap): String {
        // Stays empty when compression or encoding throws.
        var base64 = ""
        try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val bitmapBytes = baos.toByteArray()
            base64 = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
        } catch (error: Exception) {
            Timber.d(error)
        }
        return base64
    }

    /**
     * ImageDecoder is used from API 28 (P) and applies the exif orientation itself; older devices
     * fall back to the deprecated MediaStore call, whose bitmap is rotated here.
     */
    fun loadBitmap(uri: Uri): Bitmap {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
        } else {
            @Suppress("DEPRECATION")
            val src = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            applyExifRotation(src, uri)
        }
    }

    private fun applyExifRotation(
        img: Bitmap,
        uri: Uri,
    ): Bitmap {
        try {
            // The uri is opened through the content resolver; if that fails, the error is logged and
            // the image is returned unrotated.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val exif = ExifInterface(inputStream)
                // A missing tag reads as normal, and mirrored or transposed orientations fall to
                // else and come back unrotated. A null stream skips this block and reaches the
                // final return.
                return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(img, 90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(img, 180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(img, 270)
                    ExifInterface.ORIENTATION_UNDEFINED -> img
                    else -> img
                }
            }
        } catch (error: Exception) {
            Timber.d(error)
        }
        return img
    }

    private fun rotateBitmap(
        img: Bitmap,
        degree: Int,
    ): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(
            img,
            0,
            0,
            img.width,
            img.height,
            matrix,
            true
        )
        // The input bitmap is recycled, so only the returned one may be used afterwards. For 90
        // and 270 the result has width and height swapped.
        img.recycle()
        return rotatedImg
    }
}
