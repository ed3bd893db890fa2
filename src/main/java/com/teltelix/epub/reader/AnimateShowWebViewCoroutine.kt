/*
 * Waits the given number of milliseconds, logs, then has the fragment animate its WebView into
 * view.
 */
package com.teltelix.epub.reader

import kotlinx.coroutines.delay
import timber.log.Timber

private suspend fun RenderEpubFragment.animateShowWebViewDelayed(delayMillis: Long) {
    delay(delayMillis)
    Timber.d("afterWaitedForContentAnimateShowWebView")
    afterWaitedForContentAnimateShowWebView()
}
