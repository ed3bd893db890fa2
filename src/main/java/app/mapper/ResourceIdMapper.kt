/*
 * Turns an integer resource id into an android.resource URI for the calling package's own
 * resources. map casts the input to Number, so any other type throws ClassCastException. An id the
 * package's resources cannot name makes getResourceEntryName throw NotFoundException, and that
 * yields null.
 */
package app.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdMapper : Mapper<Any, Any?> {

    private fun isValidResource(data: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (_: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Any, options: Options): Any? = resourceIdToUri((data as Number).toInt(), options)

    fun resourceIdToUri(data: Int, options: Options): Uri? {
        if (!isValidResource(data, options.context)) {
            return null
        }
        return Uri.parse("android.resource://${options.context.packageName}/$data")
    }
}
