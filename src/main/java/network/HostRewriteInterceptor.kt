package network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor which points requests at the configured host. Asset API and relay
 * requests are sent to the relay host when the configured host is a test host.
 */
class HostRewriteInterceptor(
    private val urls: UrlProvider
) : Interceptor {

    /**
     * Volatile because OkHttp threads read this in intercept while setOverrideHost may write it
     * from another thread.
     */
    @Volatile
    private var overrideHost: String? = null

    /**
     * Only a host containing "test" moves the request to the relay host. Any other host, or null,
     * leaves the request unchanged.
     */
    private fun rewriteHost(host: String?, message: Request): Request {
        return if (host != null && UrlProvider.isTestHost(host)) {
            val hostUrl = "https://api.bookrelay.example"
            // OkHttp's host() takes a bare host name, so the scheme is stripped first.
            val url = hostUrl.replace("https://", "")
            val newUrl = message.url.newBuilder().host(url).build()
            message.newBuilder().url(newUrl).build()
        } else {
            message
        }
    }

    fun setOverrideHost(host: String) {
        overrideHost = host
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Filled lazily from UrlProvider. If no domain is set yet, it stays null and is looked up
        // again on the next request.
        if (overrideHost == null) {
            overrideHost = urls.getDomain()
        }

        val url = originalRequest.url.toString()

       return when {
            // asset API and relay endpoints keep their host unless a test host is set
            url.startsWith("https://api.bookassets.example")
                    || url.contains("https://api.bookrelay.example") -> {
                chain.proceed(rewriteHost(overrideHost, originalRequest))
            }

           // routing and cover endpoints keep their host
           url.startsWith(UrlProvider.getRouterUrl()) ||
                   url.startsWith("https://covers.bookservice.example") -> chain.proceed(originalRequest)

            // other endpoints use the override host when one is set
            else -> {

                // Read once into a local so a concurrent setOverrideHost cannot change it between
                // the null check and its use.
                val newHost = overrideHost
                val request = if (newHost != null) {
                    // Only the host changes; the scheme, path and query are kept.
                    val newUrl = originalRequest.url.newBuilder().host(newHost).build()
                    originalRequest.newBuilder()
                        .url(newUrl)
                        .build()
                } else {
                    originalRequest
                }

                chain.proceed(request)
            }
        }
    }
}
