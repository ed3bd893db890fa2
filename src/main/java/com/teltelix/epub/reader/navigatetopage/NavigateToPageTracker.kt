/*
 * Sends a Firebase Analytics event named reader_go_to_page for the go-to-page dialog, with an
 * action_click parameter of cancel or ok naming the button pressed.
 */
package com.teltelix.epub.reader.navigatetopage

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Logs analytics events for navigating to a page.
 */
class NavigateToPageTracker @Inject constructor(
    private val applicationContext: Context
) {

    /**
     * Fetched once per tracker from the application context.
     */
    private val analytics = FirebaseAnalytics.getInstance(applicationContext)

    fun logCancelClick() {
        val bundle = Bundle().apply {
            putString("action_click", "cancel")
        }
        analytics.logEvent("reader_go_to_page", bundle)
    }

    fun logOkClick() {
        val bundle = Bundle().apply {
            putString("action_click", "ok")
        }
        analytics.logEvent("reader_go_to_page", bundle)
    }
}
