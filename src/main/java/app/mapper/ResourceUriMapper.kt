/*
 * Rewrites android.resource URIs of the form package/type/name into package/numeric-id. Any URI
 * without that scheme, without a non-blank authority or without exactly two path segments yields
 * null. A name that resolves to id 0 fails the check with IllegalStateException.
 */
package app.mapper

import android.net.Uri
import coil.request.Options

class ResourceUriMapper : Mapper<Uri, Uri?> {

    private fun isAndroidResourceUri(data: Uri): Boolean {
        return data.scheme == "android.resource" &&
                !data.authority.isNullOrBlank() &&
                data.pathSegments.size == 2
    }

    override fun map(data: Uri, options: Options): Uri? {
        if (!isAndroidResourceUri(data)) return null
        val packageName = data.authority ?: ""
        val packageResources = options.context.packageManager.getResourcesForApplication(packageName)
        // The first path segment is passed as the resource type and the second as the name, so a
        // URI with drawable then icon looks up the drawable named icon.
        val id = packageResources.getIdentifier(data.pathSegments[1], data.pathSegments[0], packageName)
        check(id != 0) { "Invalid android.resource URI: $data" }
        return Uri.parse("android.resource://$packageName/$id")
    }
}
