/*
 * Builds an OkHttp interceptor that rewrites requests flagged with a FILTERED header. It passes
 * their URL through LanguageFilterBuilder.appendFilters and drops the flag header before the
 * request goes on.
 */
package app.network.interceptor

import app.filters.LanguageFilterBuilder
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

fun createFilterInterceptor(userPreferencesRepository: LanguageFilterBuilder): Interceptor {
    return object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request: Request = chain.request()
            val currUrl: String = request.url.toString()
            val filterValue: String? = request.header("FILTERED")
            // Any header value containing "true" in any letter case counts, such as "TRUE" or
            // "isTrue". A missing header means the request is not filtered.
            val filtered: Boolean = filterValue != null &&
                    filterValue
                        .lowercase(Locale.getDefault())
                        .contains("true")
            // A URL whose text already contains "filters" is left as it is and also keeps its
            // FILTERED header.
            if (filtered && !currUrl.contains("filters")) {
                val url: String =
                    userPreferencesRepository.appendFilters(request.url.toString())
                request = request
                    .newBuilder()
                    .url(url)
                    .removeHeader("FILTERED")
                    .build()
            }
            return chain.proceed(request)
        }
    }
}
