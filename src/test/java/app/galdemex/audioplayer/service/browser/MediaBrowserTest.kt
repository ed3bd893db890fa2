package app.galdemex.audioplayer.service.browser

import android.content.ComponentName
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.prototype.AppAudioService
import com.galdemex.evroren.storytelui.player.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.Screen
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class MediaBrowserTest {

    @get:Rule
    val host = Host()

    /** The root hints of a client that shows suggestions (continue, discover, recommended). */
    private val suggestions = Bundle().apply { putBoolean(MediaBrowserServiceCompat.BrowserRoot.EXTRA_SUGGESTED, true) }

    /**
     * Connects a media browser client with [hints] and walks its tree, collecting the playable items. A parent's
     * children come again whenever the service says they changed (AudioService does after each login token change): as a client
     * shows them, the latest list of each parent replaces the one before.
     */
    private fun browse(screen: Screen, hints: Bundle?, items: MutableList<MediaItem>): MediaBrowserCompat {
        lateinit var browser: MediaBrowserCompat
        val shown = linkedMapOf<String, List<MediaItem>>()
        fun load(id: String): Unit = browser.subscribe(id, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaItem>) {
                shown[parentId] = children.filterNot { it.isBrowsable }
                children.forEach { if (it.isBrowsable) load(it.mediaId!!) }
            }
        })
        browser = MediaBrowserCompat(host.app, ComponentName(host.app, AppAudioService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { load(browser.root) }
        }, hints)
        browser.connect()
        screen.waitFor(3000)
        items += shown.values.flatten()
        return browser
    }

    /** A media browser client (Android Auto) sees the logged-in user's latest books under the root. */
    @Test
    fun clientBrowsesLatestBooks() {
        val items = mutableListOf<MediaItem>()
        browse(host.signedIn("listener@example.com", "listen456"), null, items)
        val titles = items.map { "${it.description.title}" }
        assertTrue(titles.toString(), "The Lighthouse Keeper's Daughter" in titles)
    }

    /** A client showing suggestions lists a started book once under Continue; played by its media id, it plays on from where the user left it. */
    @Test
    fun clientPlaysAStartedBookFromContinue() {
        host.backend.setPurchase("listener@example.com", 140001)
        host.backend.setPosition("listener@example.com", "c1002", "abook", 20000)
        val screen = host.signedIn("listener@example.com", "listen456")
        val items = mutableListOf<MediaItem>()
        val browser = browse(screen, suggestions, items)
        assertEquals(items.map { it.mediaId }.toString(), 1, items.count { it.mediaId == "c1002" })
        val controller = MediaControllerCompat(host.app, browser.sessionToken)
        controller.transportControls.playFromMediaId("c1002", Bundle())
        screen.until { controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals("Salt on the Harbour Wall", controller.metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        assertTrue(controller.playbackState!!.position >= 20000)
    }

    /** Before anyone logs in, a client showing suggestions is offered the public recommendations. */
    @Test
    fun loggedOutClientGetsRecommendations() {
        val items = mutableListOf<MediaItem>()
        browse(host.launch(), suggestions, items)
        val titles = items.map { "${it.description.title}" }
        assertTrue(titles.toString(), "Tides of Winter" in titles)
    }

    /** The system's media controls, asking for the recent book to offer resuming it, get the listener's latest book. */
    @Test
    fun systemGetsTheRecentBook() {
        val items = mutableListOf<MediaItem>()
        browse(host.signedIn("listener@example.com", "listen456"), Bundle().apply { putBoolean(MediaBrowserServiceCompat.BrowserRoot.EXTRA_RECENT, true) }, items)
        assertEquals(listOf("The Lighthouse Keeper's Daughter"), items.map { "${it.description.title}" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
