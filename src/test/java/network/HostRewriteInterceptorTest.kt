/*
 * Checks HostRewriteInterceptor's host mapping without any network access. A second interceptor
 * after it records the URL it produced and returns an empty 200 response. UrlProvider's domain is
 * global state. Each test sets it or an override host, and resetDomain clears it after every test.
 */
package network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every call of every job goes through this rewrite to the configured backend domain. */
class HostRewriteInterceptorTest {

    /**
     * Every URL that reached the recording interceptor, in call order; get returns the newest one.
     */
    private val sent = mutableListOf<String>()

    /** The app's interceptor, then one that records where the request would go instead of sending it. */
    private fun client(interceptor: HostRewriteInterceptor) = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(Interceptor { chain ->
            sent.add(chain.request().url.toString())
            // chain.proceed is never called, so no request leaves the process.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toByteArray().toResponseBody(null)).build()
        })
        .build()

    private fun OkHttpClient.get(url: String): String {
        newCall(Request.Builder().url(url).build()).execute().close()
        // Closing the response releases its empty body. Reading the last recorded URL then gives
        // this call's rewritten address.
        return sent.last()
    }

    @After
    fun resetDomain() = UrlProvider.setDomain(null)

    @Test
    fun anyApiHostGoesToTheConfiguredDomainKeepingPathAndQuery() {
        UrlProvider.setDomain("localhost")
        val client = client(HostRewriteInterceptor(UrlProvider))

        // Only the host changes. For example, api.audiobooks.example becomes localhost, while
        // /api/v2/signUp and the query x=1 pass through unchanged.
        assertEquals("https://localhost/api/v2/signUp?x=1", client.get("https://api.audiobooks.example/api/v2/signUp?x=1"))
        assertEquals("https://localhost/explore/pages", client.get("https://www.service.example/explore/pages"))
    }

    @Test
    fun coverAndRouterHostsAreKept() {
        // Even with the override host set to localhost, the cover and router hosts below come back
        // untouched.
        val client = client(HostRewriteInterceptor(UrlProvider).apply { setOverrideHost("localhost") })

        assertEquals("https://covers.bookservice.example/c/1.png", client.get("https://covers.bookservice.example/c/1.png"))
        assertEquals("https://router.example/route", client.get("https://router.example/route"))
    }

    @Test
    fun assetHostMovesToTheRelayOnlyForATestDomain() {
        // The same asset URL is kept for a localhost override. It moves to the relay host when the
        // override is a test01 domain.
        val asset = "https://api.bookassets.example/stt/1"
        assertEquals(asset, client(HostRewriteInterceptor(UrlProvider).apply { setOverrideHost("localhost") }).get(asset))
        assertEquals(
            "https://api.bookrelay.example/stt/1",
            client(HostRewriteInterceptor(UrlProvider).apply { setOverrideHost("test01.bookservice.example") }).get(asset),
        )
    }
}
