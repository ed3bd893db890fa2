/*
 * Intercepts WebView navigation when the URL contains any of three fixed support addresses. In
 * that case it hands the support link given at construction to urlCallback and returns true, so
 * the WebView does not load the page itself. Other URLs return false and load normally.
 */
package helpcenter

import android.webkit.WebView
import android.webkit.WebViewClient

class HelpCenterWebViewClient(
    private val supportLink: String,
) : WebViewClient() {
    var urlCallback: ((String) -> Unit)? = null

    private fun isSupportUrl(url: String): Boolean =
        url.contains(SUPPORT_URL) ||
            url.contains(SWE_SUPPORT_URL) ||
            url.contains(DK_SUPPORT_URL)

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String
    ): Boolean {
        val urlIsSupport = isSupportUrl(url)
        if (urlIsSupport) {
            // If urlCallback is unset, the navigation is still blocked but nothing opens.
            urlCallback?.invoke(supportLink)
        }
        return urlIsSupport
    }

    companion object {
        private const val SUPPORT_URL = "https://static.audiobooks.example/iphone-help-center/index3"
        private const val SWE_SUPPORT_URL = "https://support.audiobooks.example"
        private const val DK_SUPPORT_URL = "https://support.ebooks.example"
    }
}
