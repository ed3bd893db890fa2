package com.galdemex.evroren.storytelui

import android.webkit.WebView
import androidx.navigation.Navigation
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.vellenex.VelleNexFragment
import com.teltelix.epub.reader.RenderEpubFragment
import grit.storytel.app.R
import org.robolectric.Shadows.shadowOf
import start.AndroidKeyStoreStandIn
import start.Host
import start.Screen
import subscriptions.activity
import subscriptions.signedIn

/**
 * A subscriber opens the book's details and picks Read (what the Read button hands on), the app downloads
 * the e-book from the stand-in and opens the reader. Robolectric's web view runs no page script and lays
 * out nothing, so the test does what the page would: it reports the page size through the reader's bridge
 * ("jsListener") and tells the web view client that each page given to it has finished.
 */
fun Host.openEpub(id: String): Screen {
    AndroidKeyStoreStandIn.install()
    backend.setPurchase("reader@example.com", 140001)
    val screen = signedIn()
    Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex(id, ExploreAnalytics())
    screen.waitFor(3000)
    (activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        .primaryNavigationFragment as VelleNexFragment).onFormatSelected(DraroZo.EBOOK, false)
    screen.waitFor(6000)
    screen.pageFinished()
    return screen
}

fun epubReader(): TeltelixEpubReaderFragment =
    activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .filterIsInstance<AudioAndEpubFragment>().single().childFragmentManager.fragments
        .filterIsInstance<TeltelixEpubReaderFragment>().single()

fun epubPage(): WebView = epubReader().childFragmentManager.fragments.filterIsInstance<RenderEpubFragment>().first().getWebView()!!

/** The HTML the reader last put into its page. */
fun pageHtml(): String = shadowOf(epubPage()).lastLoadDataWithBaseURL?.data.orEmpty()

/** Waits until the reader has put a chapter into its page (parsing runs in the background) and the page has taken it. */
fun Screen.pageFinished() {
    repeat(20) { if (shadowOf(epubPage()).lastLoadDataWithBaseURL == null) waitFor(500) }
    waitFor(2000)
}
