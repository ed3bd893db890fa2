/*
 * Cancels every queued or running call on this client's dispatcher whose request tag equals the
 * given string.
 */
package app.okhttp

import okhttp3.OkHttpClient
import timber.log.Timber

fun OkHttpClient.cancelCallsWithTag(tag: String) {
    dispatcher.queuedCalls().forEach {
        if (tag == it.request().tag()) {
            it.cancel()
            Timber.d("cancelled")
        }
    }

    // Running calls are checked too, so requests already in flight are also cancelled.
    dispatcher.runningCalls().forEach {
        if (tag == it.request().tag()) {
            it.cancel()
            Timber.d("cancelled")
        }
    }
}
