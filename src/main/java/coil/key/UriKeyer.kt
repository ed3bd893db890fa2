package coil.key

import android.content.ContentResolver
import android.net.Uri
import coil.util.i_2
import request.LoadOptions

/**
 * Generates keys for [Uri]s.
 *
 * This keyer will append a value derived from the resources' [Configuration] to the data key
 * if the data's scheme is [ContentResolver.SCHEME_ANDROID_RESOURCE].
 */
internal class UriKeyer : Keyer<Uri> {

    override fun keyFor(data: Uri, options: LoadOptions): String {
        // Resource URIs get a suffix from the current configuration, so they are keyed per
        // configuration; others use their string form.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${i_2.k(options.context.resources.configuration)}"
        } else {
            data.toString()
        }
    }
}
