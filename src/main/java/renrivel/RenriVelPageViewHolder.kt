/*
 * Holds one page shown in a WebView, with a spinner and an error view whose visibility follows the
 * page's load result. loadPage stores the token and redirects to the url. The WebViewClient clears
 * pageSuccess on any error other than a favicon error, and onPageFinished then shows either the
 * page or the error view. The adapter must set url and jwtToken before loadPage or pauseAudio
 * runs, since both are lateinit. Retry resets the flag and reloads the current page.
 */
package renrivel

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.renrivel.R
import timber.log.Timber

class RenriVelPageViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    lateinit var url: String
    lateinit var jwtToken: String
    val webView: WebView = root.findViewById(R.id.webView)
    private val errorView: View = root.findViewById(R.id.errorView)
    /**
     * Set once a load finishes without error, and reset by the adapter on each bind.
     */
    var loaded = false
    private val retryButton: TextView = root.findViewById(com.galdemex.base.ui.R.id.tvRetry)
    private val spinner: ProgressBar = root.findViewById(R.id.spinner)
    /**
     * Cleared by either error callback and read when the page finishes. It must be reset to true
     * before each load, or one old failure would keep showing the error view.
     */
    private var pageSuccess = true

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (pageSuccess) {
                    url?.let {
                        Timber.d("%s loaded successfully", url)
                    }

                    spinner.visibility = View.GONE
                    errorView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    loaded = true
                } else {
                    webView.visibility = View.GONE
                    spinner.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                // Hidden while loading so a half-drawn page is not shown; onPageFinished then
                // makes it visible or keeps it gone.
                webView.visibility = View.INVISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                request?.url?.let {
                    Timber.e("Could not load url: %s due to an error %s", it, error?.description)
                }
                // A favicon failure is ignored as non-critical. A null request turns into the text
                // "null" and so counts as a failure.
                if (!request?.url.toString().contains("favicon.ico")) {
                    Timber.e("Setting success to false")
                    pageSuccess = false
                } else {
                    Timber.e("Ignoring loading error due to favicon not being critical.")
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
                request?.url?.let {
                    Timber.e("Could not load url: %s due to an error %d", it, response?.statusCode)

                    // For favicon errors the flag is assigned back to itself, so an earlier
                    // failure is kept rather than cleared.
                    pageSuccess = if (!it.toString().contains("favicon.ico")) {
                        Timber.e("Setting success to false")
                        false
                    } else {
                        Timber.e("Ignoring loading error due to favicon not being critical.")
                        pageSuccess
                    }
                }
            }
        }
        retryButton.setOnClickListener(::retry)
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Lets the page start media without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
    }

    private fun retry(view: View) {
        errorView.visibility = View.GONE
        webView.visibility = View.VISIBLE
        pageSuccess = true
        webView.reload()
    }

    // Puts the token into the page's local storage, then navigates to the page url.
    fun loadPage() {
        pageSuccess = true
        val data = "<script type='text/javascript'>localStorage.setItem('token', '$jwtToken');window.location.replace('${url}');</script>"
        webView.loadDataWithBaseURL(url, data, "text/html", "utf-8", null)
    }

    fun pauseAudio() {
        // Only narrator pages get the pause script, and the result of evaluateJavascript is
        // discarded.
        if (url.contains("narrator")) {
            webView.evaluateJavascript(
                """
                var audios = document.getElementsByTagName("audio");
                var len = audios.length
                for(var i=0;i<len;i++) {
                    audios[i].pause();
                }
            """, ::ignoreResult)
        }
    }

    private fun ignoreResult(s: String?) {
    }
}
