/*
 * Holds the metadata of a cached HTTP response and converts it to and from a newline-separated
 * text record. That metadata is the request and response timestamps, whether a TLS handshake was
 * present, and the headers. One constructor copies these from a live OkHttp Response, and the
 * other parses the record that writeTo emits, so both must keep the same field order.
 */
package app.cache2

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class CachedResponse {
    val sentAtMillis: Long
    val receivedAtMillis: Long
    val handshake: Boolean
    val headers: Headers
    /**
     * Parsed on first access and then reused; the NONE mode adds no locking across threads.
     */
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(headers) }
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) { headers["Content-Type"]?.toMediaTypeOrNull() }

    // Reads the line-based format written by writeTo.
    constructor(source: BufferedSource) {
        sentAtMillis = source.readUtf8LineStrict().toLong()
        receivedAtMillis = source.readUtf8LineStrict().toLong()
        // Any positive number counts as a handshake, though writeTo only ever writes 1 or 0.
        handshake = source.readUtf8LineStrict().toInt() > 0
        headers = Headers.Builder().apply {
            // This line gives how many header lines follow, each in name: value form.
            repeat(source.readUtf8LineStrict().toInt()) {
                add(source.readUtf8LineStrict())
            }
        }.build()
    }

    constructor(response: Response) {
        sentAtMillis = response.sentRequestAtMillis
        receivedAtMillis = response.receivedResponseAtMillis
        handshake = response.handshake != null
        headers = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        // For two headers the record is four number lines, such as 1000, 1200, 1 and 2, followed
        // by two header lines.
        sink.writeDecimalLong(sentAtMillis)
            .writeByte('\n'.code)
            .writeDecimalLong(receivedAtMillis)
            .writeByte('\n'.code)
            .writeDecimalLong(if (handshake) 1L else 0L)
            .writeByte('\n'.code)
            .writeDecimalLong(headers.size.toLong())
            .writeByte('\n'.code)

        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i))
                .writeUtf8(": ")
                .writeUtf8(headers.value(i))
                .writeByte('\n'.code)
        }
    }
}
