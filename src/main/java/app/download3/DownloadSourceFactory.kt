/*
 * Declares a cache check for a file and a DataSource builder for a path.
 */
package app.download3

import com.google.android.exoplayer2.upstream.DataSource
import java.io.File

interface DownloadSourceFactory {
    fun isFileCached(file: File): Boolean
    fun createSourceFactory(sourcePath: String): DataSource
}
