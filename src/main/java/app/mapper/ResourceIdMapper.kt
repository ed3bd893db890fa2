package app.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import r4.l_2

class ResourceIdMapper : Mapper<Any, Any?> {

    private fun isValidResource(data: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (_: Resources.NotFoundException) {
            false
        }
    }

    /**
     * Any Number is narrowed to Int; a non-Number input throws ClassCastException.
     */
    override fun map(data: Any, options: l_2): Any? = resourceIdToUri((data as Number).toInt(), options)

    fun resourceIdToUri(data: Int, options: l_2): Uri? {
        // Ids unknown to the context's resources map to null, not a URI.
        if (!isValidResource(data, options.g())) {
            return null
        }
        return Uri.parse("android.resource://${options.g().packageName}/$data")
    }
}
