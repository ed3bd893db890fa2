/*
 * Interface for recursive file deletion, so OfflineFiles removes folders through an injected
 * implementation.
 */
package app.consumable.storage

import java.io.File

interface FilePaths {
    fun deleteRecursively(f: File)
}
