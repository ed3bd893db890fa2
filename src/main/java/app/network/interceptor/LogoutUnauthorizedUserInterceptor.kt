package app.network.interceptor

import com.galdemex.base.models.LogoutEvent
import com.galdemex.base.util.PreviewModePrefs
import events.bus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.UrlProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Never changes the request or response. Its only effect is emitting a logout event.
 */
class LogoutUnauthorizedUserInterceptor(
    private val previewMode: PreviewModePrefs,
    private val coroutineScope: CoroutineScope
) : Interceptor {


    /***
     * returns true for when:
     * 1. the app is in preview mode
     * 2. the url is an mp3 request
     * 3. the host is one of the api hosts
     */
    private fun isExempt(
        requestHost: String,
        url: String,
        isPreviewModeOn: Boolean
    ) =
        isPreviewModeOn || (UrlProvider.isMp3RangeRequest(url)
                || UrlProvider.isMp3Get(url)
                || "https://gateway.audioapp.example".contains(requestHost)
                ||
                "https://api.audioapp.example".contains(requestHost))

    /***
     * returns true for when:
     * 1. requests that are trying to login user should be exempted
     */
    private fun isLoginRequest(request: Request) = request.url.toString().contains("/api/login.action")
            || request.url.toString().contains("/api/v2/signUp")
            || request.url.toString().contains("/api/v2/facebookSignUp")
            || request.url.toString().contains("/api/v2/auth/exchange-token")
            || request.url.toString().contains("/api/v2/account/revalidation")
            || request.url.toString().contains("/api/v2/subscribe/free")


    override fun intercept(chain: Interceptor.Chain): Response {
        /**
         * A 401 Unauthorized response to a request that is neither exempt nor a login request
         * emits a logout event so that the user is asked to login.
         */

        val request = chain.request()

        // Host and url are taken before proceeding, so exemption uses the request as sent.
        val excludePaywallHostUrl = request.url
        val requestHost = excludePaywallHostUrl.host
        val currUrl = excludePaywallHostUrl.toUrl().toString()
        val response = chain.proceed(request)
        // Preview mode is read after the response arrives, not when the request starts.
        val excluded = isExempt(requestHost, currUrl, previewMode.isPreviewActive())
        // Only a 401 on a request that is neither exempt nor a login request triggers logout.
        // Every other failure is returned as is.
        if (excluded.not() && !response.isSuccessful) {
            // Login paths are checked on response.request, the request that produced this
            // response.
            if (response.code == 401 && !isLoginRequest(response.request)) {
                Timber.i("401 received, show login page, url: %s", currUrl)
                // Emission is launched on coroutineScope, so the response is returned without
                // waiting for it.
                coroutineScope.launch { EventBus.emit(LogoutEvent()) }
            }
        }

        return response
    }
}
