package coil.key

import java.io.File
import request.LoadOptions

/**
 * Generates keys for [File]s.
 *
 * @param addLastModifiedToFileCacheKey If true, use the value of [File.lastModified] as part of
 *  the data's key. This will cause any file that is modified to be treated as a different
 *  data.
 */
internal class FileKeyer(
    private val addLastModifiedToFileCacheKey: Boolean,
) : Keyer<File> {

    override fun keyFor(data: File, options: LoadOptions): String {
        // For example, path /a/b.png last modified at 1000 ms gives "/a/b.png:1000"; a missing
        // file yields 0.
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
