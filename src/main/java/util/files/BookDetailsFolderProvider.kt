/*
 * Supplies the bookdetails folder inside the app's internal files directory and creates it if it
 * is missing. The suspend variant does the same check and create on the injected dispatcher.
 */
package util.files

import android.content.Context
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BookDetailsFolderProvider @Inject constructor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The existence check runs on every call, so a folder deleted in the meantime is created again
     * on the next request.
     */
    private fun createFolder(): File {
        val folder = File(context.filesDir, "bookdetails")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    fun getFolder(): File {
        return createFolder()
    }

    suspend fun getFolderAsync(): File {
        return withContext(ioDispatcher) {
            getFolder()
        }
    }
}
