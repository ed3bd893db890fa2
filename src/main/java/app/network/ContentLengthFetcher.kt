/*
 * Sends a HEAD request through the injected client, with the call wrapped by Firebase Performance,
 * and reads the Content-Length header. The result is -1 when the status is not 200, when the
 * header is missing or not numeric, or when any exception is thrown.
 */
package app.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class ContentLengthFetcher @Inject constructor(private val client: OkHttpClient) {

    /**
     * "HEAD" reduces the download overhead significantly as opposed to calling just "GET"
     */
    fun fetchContentLength(url: String): Long {
        var response: Response? = null
        var contentLength: Long = -1
        try {
            val request: Request = Request.Builder().url(url).head().build()
            response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            val responseCode: Int = response.code
            Timber.d("responseCode: %d", responseCode)

            if (responseCode == 200) {
                val contentLengthHeader: String? = response.header("Content-Length")
                // For example, "1048576" gives 1048576, while "abc" or a missing header keeps -1.
                contentLength = contentLengthHeader?.toLongOrNull() ?: contentLength
            }
        } catch (t: Exception) {
            Timber.d(t)
        } finally {
            // Runs on success and on failure, so the response body is closed even when the status
            // is not 200.
            response?.body?.close()
        }

        return contentLength
    }

}
