/*
 * Shows a help page in a full-screen dialog with a WebView, and switches between a loading view,
 * an error view and the page according to the view model's state. FaqWebViewClient reports when a
 * page starts, finishes or fails to the view model, which turns those reports into that state. It
 * also fetches each resource itself with HttpURLConnection so it can send the device language.
 * mailto and tel links are handed to other apps, and any other link is loaded in the same WebView.
 */
package com.galdemex.enthusiast.faq

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import enthusiast.ui.FragmentEnthusiastProgramFaqBinding
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class EnthusiastProgramFAQFragment : Hilt_EnthusiastProgramFAQFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the inner web client and the
     * observer below share one state and one error flag.
     */
    private val viewModel: EnthusiastProgramFAQViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentEnthusiastProgramFaqBinding.inflate(layoutInflater)

        // Observed with the view lifecycle, so updates stop once this view is destroyed. The flags
        // of each Resource decide which of the three views is visible.
        viewModel.state.observe(viewLifecycleOwner) { displayState ->
            binding.loadingLayout.isVisible = displayState.isLoading
            binding.errorLayout.errorContainer.isVisible = displayState.isError
            binding.webView.isVisible = displayState.isSuccess
        }

        binding.errorLayout.retryButton.setOnClickListener {
            // Reloads the same locale-based URL. The onPageStarted callback that follows clears
            // the error flag and shows the loading view again.
            binding.webView.loadUrl(viewModel.getDisplayUrl())
        }

        binding.toolbar.setOnClickListener {
            dismiss()
        }

        binding.webView.run {
            loadUrl(viewModel.getDisplayUrl())
            webViewClient = FaqWebViewClient()
            webChromeClient = WebChromeClient()
            isScrollbarFadingEnabled = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog is created, so setting it to match parent
        // here makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    inner class FaqWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The view model ignores this if an error was reported since the last page start, so a
            // failed load still ends on the error view.
            viewModel.showSuccess()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.showLoading()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // This overload is also called for failed subresources, so one missing image or
            // stylesheet is enough to switch the screen to the error view.
            viewModel.showError()
        }

        // Loads every resource itself so the Accept-Language header follows the device locale.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            try {
                with(request) {
                    val url = url.toString()
                    with((URL(url).openConnection() as HttpURLConnection)) {
                        requestMethod = method
                        // The tag is lowercased, so a device locale of en-US sends "en-us".
                        setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag().lowercase(Locale.ROOT))
                        // The MIME type is picked by a substring of the whole URL. For example,
                        // ".../icon.svg" gives image/svg+xml, and any URL containing "css"
                        // anywhere gives text/css. Everything else, including scripts and other
                        // images, is served as text/html.
                        when {
                            url.contains("svg") -> return WebResourceResponse(
                                "image/svg+xml",
                                "UTF-8",
                                inputStream
                            )
                            url.contains("css") -> return WebResourceResponse(
                                "text/css",
                                "UTF-8",
                                inputStream
                            )
                            else -> return WebResourceResponse(
                                "text/html",
                                "UTF-8",
                                inputStream
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                // If the fetch fails, null is returned after logging, and the WebView then loads
                // the resource itself without the custom header.
                Timber.d(e)
            }

            return null
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // mailto and tel URIs open another app. Other URIs are loaded again in this view, and
            // the base result lets the WebView continue its own navigation as well.
            view?.handleUri(Uri.parse(url))
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // handleUri gets the view model's display URL, not the request's URL, so on this path
            // a navigation loads the help page again.
            view?.handleUri(Uri.parse(viewModel.getDisplayUrl()))
            return super.shouldOverrideUrlLoading(view, request)
        }

        private fun WebView.handleUri(uri: Uri) {
            when {
                uri.toString().startsWith("mailto:") -> {
                    // startActivity resolves to the fragment's method because this is an inner
                    // class. The chooser is given an empty title.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), ""))
                }
                uri.toString().startsWith("tel:") -> {
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_DIAL, uri), ""))
                }
                else -> {
                    loadUrl(uri.toString())
                }
            }
        }
    }

    companion object
}
