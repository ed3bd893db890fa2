/*
 * Downloads a URL into a file with OkHttp and maps the outcome to a DownloadResult, exposing open
 * hooks for subclasses. download delegates to startDownload, which calls onStart, runs a GET and,
 * on a 2xx response, streams the body through downloadToFile and copyStream into the stream from
 * openOutputStream. copyStream calls onSizeKnown once, onProgress after each chunk, then
 * finishOutput before the stream is closed, and onResponse follows the copy. Any exception,
 * including one thrown by a hook, ends in onDownloadFailed and CONNECTION_FAILED.
 */
package download

import androidx.annotation.WorkerThread
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import download.success.OkHttpClientProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject
import okhttp3.Request
import timber.log.Timber

open class Downloader @Inject constructor(
    private val okHttpClientProvider: OkHttpClientProvider
) {
    private suspend fun downloadToFile(
        downloadUrl: String,
        input: InputStream,
        destination: File,
        totalDownloadSize: Long
    ) {
        Timber.d("download to %s", destination.absoluteFile)
        // Missing parent directories are created first; the mkdirs result is not checked, so a
        // failure only shows when the file stream is opened.
        destination.parentFile?.mkdirs()

        // Both streams are closed by use, in reverse order, after copyStream has already called
        // finishOutput on the output.
        openOutputStream(destination).use {
            BufferedInputStream(input, 0x2000 /* 8 kB */).use { bis ->
                copyStream(downloadUrl, bis, it, destination, totalDownloadSize)
            }
        }
    }

    private suspend fun copyStream(
        downloadUrl: String,
        bis: InputStream,
        output: OutputStream,
        destination: File,
        totalDownloadSize: Long
    ) {
        var read: Int
        val destinationPath = destination.absolutePath
        var bytesReadSoFar: Long = 0
        val data = ByteArray(DEFAULT_BUFFER_SIZE)

        // OkHttp reports -1 when the length is unknown, and that value is still passed on to
        // onSizeKnown and onProgress.
        if (totalDownloadSize != -1L) {
            Timber.d("download size is %d to %s", totalDownloadSize, destinationPath)
        }
        onSizeKnown(downloadUrl, destination, totalDownloadSize)

        read = bis.read(data)
        // The next read happens before onProgress, so progress is reported once per written chunk:
        // reads of 8192, 8192 and 3616 bytes report 8192, 16384 and 20000.
        while (read != -1) {
            output.write(data, 0, read)
            bytesReadSoFar += read.toLong()

            read = bis.read(data)
            onProgress(downloadUrl, destination, bytesReadSoFar, totalDownloadSize)
        }

        finishOutput(output, destination)
    }

    @WorkerThread
    protected open suspend fun openOutputStream(destination: File): OutputStream {
        return BufferedOutputStream(FileOutputStream(destination))
    }

    @WorkerThread
    @Throws(IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    protected open suspend fun finishOutput(output: OutputStream, destination: File) {
    }

    suspend fun download(downloadUrl: String, destination: File): DownloadResult {
        return startDownload(downloadUrl, destination)
    }

    @Throws(IOException::class)
    protected open suspend fun onResponse(downloadUrl: String, destination: File) {
    }

    protected open suspend fun onDownloadFailed(downloadUrl: String, destination: File) {
    }

    protected open suspend fun onProgress(
        downloadUrl: String,
        destination: File,
        bytesReadSoFar: Long,
        totalDownloadSize: Long
    ) {
    }

    protected open suspend fun onStart(downloadUrl: String, destination: File) {}

    protected open suspend fun onSizeKnown(
        downloadUrl: String,
        destination: File,
        totalDownloadSize: Long
    ) {}

    private suspend fun startDownload(downloadUrl: String, destination: File): DownloadResult {
        val destinationPath = destination.absolutePath
        // The path hash is used only as the request tag and in the log.
        val tag = destinationPath.hashCode()
        Timber.d(
            "startDownload to %s from %s, tag: %s",
            destinationPath,
            downloadUrl,
            tag.toString()
        )

        try {
            // A failing onStart aborts before any request is made.
            onStart(downloadUrl, destination)
        } catch (e: Exception) {
            Timber.d(e)
            onDownloadFailed(downloadUrl, destination)
            return DownloadResult.CONNECTION_FAILED
        }
        return try {
            val request = Request.Builder()
                .url(downloadUrl)
                .tag(tag.toString())
                .get()
                .removeHeader("accept-language")
                .build()
            // Runs the call synchronously on the calling thread, wrapped for Firebase Performance
            // network tracing.
            val response = FirebasePerfOkHttpClient.execute(
                okHttpClientProvider.okHttpClient.newCall(
                    request
                )
            )
            // A missing body returns CONNECTION_FAILED without calling onDownloadFailed.
            val body = response.body ?: return DownloadResult.CONNECTION_FAILED
            if (response.isSuccessful) {
                val `is` = body.byteStream()
                val contentLength = body.contentLength()
                downloadToFile(downloadUrl, `is`, destination, contentLength)
                // onResponse runs only after the file is fully written and its streams are closed.
                onResponse(downloadUrl, destination)
                Timber.d(
                    "download done - size: %s - code: %s",
                    destination.length(),
                    response.code
                )
                DownloadResult.SUCCESS
            } else {
                Timber.w("download failed - code: %s", response.code)
                // Non-2xx codes give FAILED, which callers can tell apart from connection errors.
                onDownloadFailed(downloadUrl, destination)
                DownloadResult.FAILED
            }
        } catch (e: Exception) {
            Timber.d(e)
            onDownloadFailed(downloadUrl, destination)
            DownloadResult.CONNECTION_FAILED
        }
    }

    companion object
}
