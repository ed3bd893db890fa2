/*
 * Writes a bitmap as a PNG under a random UUID name into a "share" folder in the app's external
 * Pictures directory and returns a FileProvider content URI for it, so another app can be granted
 * read access to the image without receiving a raw file path.
 */
package com.galdemex.base.share

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import timber.log.Timber

private const val SHARED_FOLDER_NAME = "share"
private const val SHARED_FOLDER_AUTHORITY = "com.galdemex.base.share"

fun saveBitmapForSharing(bitmap: Bitmap, context: Context): Uri {
    // The random name keeps repeated shares from overwriting one another.
    val fileName = UUID.randomUUID().toString() + ".png"
    val sharedDir =
        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), SHARED_FOLDER_NAME)
    if (!sharedDir.exists()) sharedDir.mkdirs()

    val file = File(sharedDir, fileName)
    FileOutputStream(file).use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
    }
    file.deleteOnExit()
    Timber.d("Share: Share file uri: %s", file.toURI().toString())
    return FileProvider.getUriForFile(context, SHARED_FOLDER_AUTHORITY, file)
}
