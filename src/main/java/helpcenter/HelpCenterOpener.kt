/*
 * Loads the help center in a WebView built on the given activity. It fetches the link pair, loads
 * the initial URL and installs a HelpCenterWebViewClient. When the client sees a support URL, its
 * callback opens the country support page through an ACTION_VIEW intent. A launch that fails is
 * only logged.
 */
package helpcenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import javax.inject.Inject
import timber.log.Timber

class HelpCenterOpener
@Inject
constructor(private val helpCenterDataSource: HelpCenterLinkProvider) {

    fun openHelpCenter(activity: Activity) {
        val webView = WebView(activity)
        val helpCenterLinks = helpCenterDataSource.getLinkData()

        val contactSupportCallback: (String) -> Unit = { url ->
            val uri = Uri.parse(url)
            val result = runCatching {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            if (result.isFailure) {
                Timber.d(result.exceptionOrNull() ?: Throwable("Can not find and activity to launch $uri"))
            }
        }
        val client = HelpCenterWebViewClient(helpCenterLinks.helpCenterURL).apply {
            urlCallback = contactSupportCallback
        }
        webView.webViewClient = client
        webView.loadUrl(helpCenterLinks.initialURL)
    }
}
