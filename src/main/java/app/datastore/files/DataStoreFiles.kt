/*
 * Resolves fileName under a datastore folder inside the application's files directory.
 */
package app.datastore.files

import android.content.Context
import java.io.File

internal fun Context.dataStoreFile(fileName: String): File = File(
  applicationContext.filesDir,
  "datastore/$fileName",
)
