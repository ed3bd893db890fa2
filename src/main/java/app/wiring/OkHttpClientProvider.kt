package app.wiring

import download.DownloadOkHttpClientProvider
import okhttp3.OkHttpClient

/**
 * Every call returns the same injected client instance.
 */
class OkHttpClientProvider(
    private val okHttpClient: OkHttpClient
): DownloadOkHttpClientProvider {
    override fun getOkHttpClient() = okHttpClient
}
