/*
 * Maps plain local file URIs to a File, and returns null for everything else. The scheme must be
 * absent or "file", the path must be absolute and have at least one segment, and a first segment
 * of android_asset is excluded as an asset.
 */
package app.mapper

import android.net.Uri
import coil.request.Options
import java.io.File

class UriToFileMapper : Mapper<Uri, File?> {
    private fun isLocalFile(data: Uri): Boolean {
        return !isAssetUri(data) &&
                (data.scheme == null || data.scheme == "file") &&
                data.path.orEmpty().startsWith('/') &&
                data.pathSegments.firstOrNull() != null
    }

    private fun isAssetUri(data: Uri): Boolean =
        data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset"

    override fun map(data: Uri, options: Options): File? {
        if (!isLocalFile(data)) return null
        // The non-null assertion holds because isLocalFile requires a path beginning with '/'.
        return File(data.path!!)
    }
}
