/*
 * Exposes the injected OkHttpClient unchanged through the OkHttpClientProvider property.
 */
package app.wiring

import download.success.OkHttpClientProvider
import okhttp3.OkHttpClient

class AppOkHttpClientProvider(
    override val okHttpClient: OkHttpClient
): OkHttpClientProvider
