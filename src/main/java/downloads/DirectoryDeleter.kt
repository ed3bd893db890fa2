/*
 * Implements FilePaths by passing recursive deletion straight to FileUtils.
 */
package downloads

import app.consumable.storage.FilePaths
import com.teltelix.epub.parser.FileUtils
import java.io.File

class DirectoryDeleter : FilePaths {
  override fun deleteRecursively(directory: File) {
    FileUtils.deleteRecursively(directory)
  }
}
