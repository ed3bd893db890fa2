/*
 * Decides whether a download fits on disk while leaving more than 100 MB free. hasSpaceFor reads
 * free bytes for the destination's parent. It walks up to the nearest existing directory and
 * multiplies its StatFs block size by available blocks. It then subtracts the bytes still to
 * download.
 */
package diskspace

import android.os.Environment
import android.os.StatFs
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class StorageSpaceChecker @Inject constructor() {

    private fun availableSpace(dir: File?) = dir.availableBytes()

    private fun File?.availableBytes(): Long {
        return existingDirectory(this)?.let {
            try {
                StatFs(it.absolutePath)
            } catch (e: IllegalArgumentException) {
                // If StatFs rejects the path, the data partition is measured instead.
                StatFs(Environment.getDataDirectory().path)
            }
        }?.run {
            // For example, 4096-byte blocks times 1000 available blocks give 4,096,000 bytes.
            blockSizeLong * availableBlocksLong
        } ?: 0L
    }

    // Walks up the path until it reaches a directory that exists
    private fun existingDirectory(destination: File?): File? {
        return when {
            destination == null -> null
            destination.isDirectory && destination.exists() -> destination
            else -> {
                val str = destination.absolutePath
                val split = str.split("/".toRegex())
                // A single-segment path such as /data splits into two parts, so the walk stops
                // with null.
                return if (split.size > 2) {
                    // Drops the last segment and keeps the slash, so /a/b/c becomes /a/b/.
                    existingDirectory(File(str.substring(0, str.length - split[split.size - 1].length)))
                } else null
            }
        }
    }

    fun hasSpaceFor(fileSize: Long, destination: File, alreadyDownloadedBytes: Long): Boolean {
        val parentDir = destination.parentFile ?: return false
        // Only the bytes still missing count: a 500 MB file with 200 MB done needs 300 MB.
        val availSpace = availableSpace(parentDir) - (fileSize - alreadyDownloadedBytes)
        // Integer division rounds down, so 100.9 MB becomes 100 and fails the check.
        val availMb = availSpace / 1024 / 1024
        Timber.d("available mb after the download: %s, minimum is %s", availMb, 100L)
        // more than 100 MB must stay free after the download
        if (availMb > 100L) {
            return true
        }
        return false
    }
}
