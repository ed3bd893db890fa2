/*
 * Polls every 10 ms while the scope stays active until the fragment reports a non-zero scroll
 * range, then passes the WebView to handleContentLoaded.
 */
package com.teltelix.epub.reader

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

private suspend fun RenderEpubFragment.waitForWebViewContentSizeIsCalculated(
    scope: CoroutineScope,
    webView: WebView,
    filePathForLog: String
) {
    while (scope.isActive && scrollRange == 0) {
        Timber.w("not done rendering..")
        delay(10)
    }
    Timber.d("waitForWebViewContentSizeIsCalculated - end")
    handleContentLoaded(webView, filePathForLog)
}
