/*
 * Shows one stats card as a web page inside a RecyclerView item, switching between the page, a
 * spinner and an error view. The adapter sets url and jwtToken, then loadCard starts the load. The
 * WebViewClient hides the page while it loads. When it finishes, the client either reveals the
 * page and adds the card's position, taken from the WebView tag, to the shared loadedCards set, or
 * shows the error view. Any failed request except a favicon clears loadSuccess, and the retry
 * button resets the flag and reloads.
 */
package mystats.cards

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
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.mystats.R
import timber.log.Timber

class CardViewHolder(root: View, loadedCards: MutableLiveData<MutableSet<Int>>) : RecyclerView.ViewHolder(root) {

    /**
     * Set to true only after a page finishes without errors; the adapter resets it to false on
     * every bind.
     */
    var loaded: Boolean = false
    /**
     * url and jwtToken are lateinit, so loadCard throws if it runs before both are assigned.
     */
    lateinit var url: String
    lateinit var jwtToken: String

    val webView: WebView = root.findViewById(R.id.webView)
    private val errorView: View = root.findViewById(R.id.errorView)
    private val retryButton: TextView = root.findViewById(com.galdemex.base.ui.R.id.tvRetry)
    private val spinner: ProgressBar = root.findViewById(R.id.spinner)
    private val cardBackground: View = root.findViewById(R.id.card_background)

    /**
     * Reset to true by loadCard and onRetryClicked; any non-favicon error during the load clears
     * it and selects the branch in onPageFinished.
     */
    private var loadSuccess = true

    private fun onRetryClicked(v: View) {
        errorView.visibility = View.GONE
        webView.visibility = View.VISIBLE
        loadSuccess = true
        webView.reload()
    }

    // Puts the token into the page's local storage, then redirects to the card url.
    fun loadCard() {
        loadSuccess = true
        // With url as the base, the token is stored in local storage for that page's origin before
        // the script redirects to the card itself.
        val encodedBaseUrl = "<script type='text/javascript'>localStorage.setItem('token', '$jwtToken');window.location.replace('$url');</script>"
        webView.loadDataWithBaseURL(url, encodedBaseUrl, "text/html", "utf-8", null)
    }

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
                webView.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (loadSuccess) {
                    if (url != null) {
                        Timber.d("%s loaded successfully", url)
                    }
                    // The same set is changed and then assigned back so LiveData observers are
                    // notified; a null value skips recording the position.
                    val ids = loadedCards.value
                    if (ids != null) {
                        ids.add(webView.tag as Int)
                        loadedCards.value = ids
                    }
                    spinner.visibility = View.GONE
                    errorView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    loaded = true
                } else {
                    webView.visibility = View.GONE
                    spinner.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    // On failure the card background turns white behind the error view.
                    cardBackground.setBackgroundColor(Color.WHITE)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                request?.url?.let {
                    Timber.w("Could not load url: %s due to an error %s", it, error?.description)
                }
                // A null request gives the string "null", which contains no favicon, so the error
                // still counts as a failure.
                if (!request?.url.toString().contains("favicon.ico")) {
                    Timber.w("Setting success to false")
                    loadSuccess = false
                } else {
                    Timber.w("Ignoring loading error due to favicon not being critical.")
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // Unlike onReceivedError, a null request here leaves loadSuccess unchanged.
                request?.url?.let {
                    Timber.w("Could not load url: %s due to an error %d", it, errorResponse?.statusCode)
                    if (!it.toString().contains("favicon.ico")) {
                        Timber.w("Setting success to false")
                        loadSuccess = false
                    } else {
                        Timber.w("Ignoring loading error due to favicon not being critical.")
                    }
                }
            }
        }
        retryButton.setOnClickListener { v -> onRetryClicked(v) }
        // A transparent WebView lets card_background show through, and JavaScript plus DOM storage
        // are needed for the localStorage script in loadCard.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }
}
