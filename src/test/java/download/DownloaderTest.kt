/*
 * Runs a real local HTTP server that answers with a gzip-encoded body, and checks that Downloader
 * writes the decoded text to disk. Downloader receives a plain OkHttpClient through the provider
 * interface. It is called inside runBlocking because download suspends.
 */
package download

import com.sun.net.httpserver.HttpServer
import download.success.OkHttpClientProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

class DownloaderTest {

    @Test
    fun gzipCompressedResponseIsWrittenDecompressed() {
        val gzipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write("[1]".toByteArray()) } }.toByteArray()
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // building the URL.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/stt") { ex ->
            ex.responseHeaders.set("Content-Encoding", "gzip")
            // The declared length is the compressed size. The file must still end up holding the
            // three characters "[1]", which shows the body was decoded before writing.
            ex.sendResponseHeaders(200, gzipped.size.toLong())
            ex.responseBody.use { it.write(gzipped) }
        }
        server.start()
        try {
            val destination = File.createTempFile("stt", ".json").apply { deleteOnExit() }
            val downloader = Downloader(object : OkHttpClientProvider {
                override val okHttpClient = OkHttpClient()
            })
            val result = runBlocking { downloader.download("http://localhost:${server.address.port}/stt", destination) }
            assertEquals(DownloadResult.SUCCESS, result)
            assertEquals("[1]", destination.readText())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
