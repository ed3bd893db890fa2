/*
 * Parses the string with Uri.parse, which does not validate the text.
 */
package app.mapper

import android.net.Uri
import coil.request.Options

class StringToUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return Uri.parse(data)
    }
}
