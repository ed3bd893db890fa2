/*
 * Wraps an image-share chooser as an activity result contract: createIntent turns a content URI
 * into a PNG ACTION_SEND intent inside a chooser, and parseResult reports success only when the
 * result code is RESULT_OK.
 */
package com.galdemex.base.share

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class ShareIntentContract : ActivityResultContract<Uri, Boolean>() {

    override fun createIntent(context: Context, filePath: Uri): Intent {
        val intent =
            Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, filePath)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        return Intent.createChooser(intent, "").apply {
            // Putting the URI in the chooser's clipData lets the read-URI permission grant carry
            // through the chooser to the app the user picks.
            clipData = ClipData.newRawUri("", filePath)
        }
    }

    /**
     * Convert activity result to your required output type
     */
    override fun parseResult(resultCode: Int, intentDto: Intent?): Boolean {
        return resultCode == RESULT_OK
    }
}
