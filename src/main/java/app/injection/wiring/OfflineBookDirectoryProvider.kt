/*
 * Exposes the offline root directory as a FileProvider2. getFile throws NullPointerException when
 * OfflineFiles returns null.
 */
package app.injection.wiring

import app.consumable.storage.OfflineFiles
import java.io.File
import storage.FileProvider2

class OfflineBookDirectoryProvider(
    private val offlineFiles: OfflineFiles
) : FileProvider2 {
    override fun getFile(): File = offlineFiles.getOfflineRoot()!!
}
