package app.mapper

import okhttp3.HttpUrl
import r4.l_2

class HttpUrlMapper : Mapper<HttpUrl, String> {
    override fun map(data: HttpUrl, options: l_2): String {
        return data.toString()
    }
}
