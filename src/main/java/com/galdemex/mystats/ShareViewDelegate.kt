package com.galdemex.mystats

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galdemex.base.util.captureBitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import timber.log.Timber

/**
 * A lifecycle observer to share an image of a view with an unknown app
 *
 * @param callback a callback for whenever we share something
 */
class ShareViewDelegate(
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val callback: () -> Unit
) : DefaultLifecycleObserver {
    /**
     * Set in onCreate, so calling shareView before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var share: ActivityResultLauncher<Uri>

    override fun onCreate(owner: LifecycleOwner) {
        // The fixed key ties the launcher to this registry, so a second delegate on the same
        // registry would share it.
        share = registry.register(
            "ShareViewDelegate",
            owner,
            ShareIntentContract()
        ) {
            callback()
        }
    }

    fun shareView(view: View) {
        // Capture the bitmap of the view
        val bitmap = view.captureBitmap()
        // When captureBitmap returns null, nothing is saved or shared.
        bitmap?.let {
            // Save the screenshot to storage and get its uri
            val filePath = saveBitmapAndGetUri(it, "${UUID.randomUUID()}.jpg")
            Timber.d("sharing intent with image file path %s", filePath)
            // Share the image
            share.launch(filePath)
        }
    }

    private fun saveBitmapAndGetUri(bitmap: Bitmap, fileName: String): Uri {
        // getUriForFile throws unless this folder is covered by the paths configured for the
        // com.galdemex.share.mystats provider.
        val imagesDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mystats")
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }
        val file = File(imagesDir, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        file.deleteOnExit()
        // This file uri is only logged. The content uri returned below is what gets shared.
        val uri = Uri.fromFile(file)
        Timber.d("My stats share file uri: %s", uri)
        return FileProvider.getUriForFile(
            context,
            "com.galdemex.share.mystats",
            file
        )
    }
}
