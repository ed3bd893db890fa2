/*
 * Activity-result contract that turns an image Uri into a send intent wrapped in a system chooser,
 * and maps the returned result code to a Boolean.
 */
package com.galdemex.mystats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import timber.log.Timber

/**
 * Contract for sharing an image to some unknown app
 */
internal class ShareIntentContract : ActivityResultContract<Uri, Boolean>() {
    override fun createIntent(context: Context, filePath: Uri): Intent {
        Timber.d("Creating share intent with file path: %s", filePath.toString())
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, filePath)
        // Lets the receiving app read the content Uri; without it the target could not open the
        // shared file.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(share, "")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return when (resultCode) {
            // Only RESULT_OK yields true; any other code yields false.
            Activity.RESULT_OK -> true
            else -> false
        }
    }
}
