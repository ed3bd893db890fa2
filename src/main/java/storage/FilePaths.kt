package storage

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Where the app writes files that it hands on, such as the flag list attached to feedback: the
 * app's cache folder.
 */
class FilePaths @Inject constructor(private val context: Context) {
    fun directory(): File = context.cacheDir
}
