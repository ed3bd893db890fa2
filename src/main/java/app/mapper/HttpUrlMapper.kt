/*
 * Converts an OkHttp HttpUrl to its string form through toString.
 */
package app.mapper

import okhttp3.HttpUrl
import coil.request.Options

class HttpUrlMapper : Mapper<HttpUrl, String> {
    override fun map(data: HttpUrl, options: Options): String {
        return data.toString()
    }
}
