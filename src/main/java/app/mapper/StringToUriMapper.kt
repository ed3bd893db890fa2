package app.mapper

import android.net.Uri
import r4.l_2

class StringToUriMapper : Mapper<String, Uri> {
    override fun map(data: String, options: l_2): Uri {
        // Uri.parse does not validate, so malformed strings still yield a Uri.
        return Uri.parse(data)
    }
}
