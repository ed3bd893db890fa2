/*
 * Exposes a single OkHttpClient that can be injected into download code.
 */
package download.success

import okhttp3.OkHttpClient

interface OkHttpClientProvider {
    val okHttpClient: OkHttpClient
}
