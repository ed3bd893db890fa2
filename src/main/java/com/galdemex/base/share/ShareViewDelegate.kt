package com.galdemex.base.share

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.core.view.drawToBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A [DefaultLifecycleObserver] that is responsible for taking sharing logic out of fragments and into
 * a self-contained object. Used by [ShareFragment]
 */
class ShareViewDelegate(
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val callback: () -> Unit
): DefaultLifecycleObserver {

    /**
     * Both are set in onCreate; calling share() before that throws.
     */
    private lateinit var owner: LifecycleOwner
    private lateinit var share: ActivityResultLauncher<Uri>

    override fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
        // Registering against the owner must happen before it reaches STARTED, which onCreate
        // guarantees.
        share = registry.register("ShareViewDelegate", owner, ShareIntentContract()) { isReallyShared ->
            Timber.d("Share: Share done with success $isReallyShared. Calling callback.")
            callback()
        }
    }

    fun share(view: View) {
        // Drawing the bitmap runs on the main thread and saving it on the Default dispatcher, and the
        // job is cancelled if the owner is destroyed.
        owner.lifecycleScope.launch {
            val bitmap = view.drawToBitmap()
            val uri = withContext(Dispatchers.Default) { saveBitmapForSharing(bitmap, context) }
            share.launch(uri)
        }
    }
}
