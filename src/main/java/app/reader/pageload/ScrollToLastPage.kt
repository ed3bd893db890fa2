/*
 * Moves an EPUB web view to its last horizontal page and repeats the scroll after short delays.
 * Large layouts can keep growing after the first scroll, which is why it repeats. When done, it
 * clears the fragment's loading flag and asks the JavaScript bridge for the spine page count.
 */
package app.reader.pageload

import androidx.lifecycle.lifecycleScope
import com.teltelix.epub.reader.EpubWebView
import com.teltelix.epub.reader.JavaScriptInterface
import com.teltelix.epub.reader.RenderBaseEpubFragment
import com.teltelix.epub.reader.RenderEpubFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollToLastPage(
    private val fragment: RenderEpubFragment,
    private val webView: EpubWebView,
    private val javaScriptInterface: JavaScriptInterface,
    private val isVerticalScroll: Boolean,
    private val callbacks: RenderBaseEpubFragment.RenderHostCallbacks?
) {
    fun scroll() {
        var scrollCount = 0
        // The scroll range is read before any scrolling. A range of 12000 gives three delayed
        // re-scrolls, about 1.5 s in total, while 8000 gives one.
        val times = if (webView.computeHorizontalScrollRange() >= 10000) 3 else 1
        callbacks?.setInteractive(true)
        webView.scrollTo(webView.computeHorizontalScrollRange(), 0)
        val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
        // Tied to the view lifecycle, so destroying the view cancels the loop and the page-count
        // callback is never made.
        lifecycleScope.launch {
            // Scroll to the end again after each delay, then report the page count
            while (scrollCount < times) {
                delay(500)
                scrollCount++
                webView.scrollTo(webView.computeHorizontalScrollRange(), 0)
            }
            fragment.isLoadingContent = false
            javaScriptInterface.getSpinePageCountCallback2(webView, isVerticalScroll)
        }
    }
}
