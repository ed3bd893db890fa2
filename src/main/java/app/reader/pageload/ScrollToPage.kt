/*
 * Scrolls an EPUB web view to page one, or to a given page within the current spine item. Each
 * path runs in the view-lifecycle coroutine scope.
 */
package app.reader.pageload

import androidx.lifecycle.lifecycleScope
import com.teltelix.epub.reader.EpubWebView
import com.teltelix.epub.reader.RenderEpubFragment
import config.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ScrollToPage(
    private val fragment: RenderEpubFragment,
    private val webView: EpubWebView
) {

    /**
     * Five repeated scrolls when the feature flag is on and the book is not fixed layout,
     * otherwise one.
     */
    private fun computeStepSize(): Int = if (
        FeatureFlags.isScrollStepEnabled() &&
        !fragment.isFixedLayout
    ) {
        5
    } else 1

    /**
     * Sets the loading flag, then scrolls to the origin once per step with 100 ms before each.
     * Five steps take about 500 ms before onScrollDone runs.
     */
    fun scrollToFirstPage() {
        val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            fragment.isLoadingContent = true
            repeat(computeStepSize()) {
                Timber.d("scroll to page 1")
                delay(100)
                webView.scrollTo(0, 0)
            }
            fragment.onScrollDone()
        }
    }

    /**
     * Zero or negative pages go straight to the first page with no delay. Positive pages wait the
     * given milliseconds and then let the fragment scroll, marking the page as not found in
     * JavaScript.
     */
    fun scrollToPageInSpine(pageInSpine: Int, delay: Long) {
        if (pageInSpine > 0) {
            val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope
            lifecycleScope.launch {
                delay(delay)
                fragment.scrollToPageInSpine(pageInSpine, pageFoundInJavaScript = false)
            }
        } else {
            scrollToFirstPage()
        }
    }
}
