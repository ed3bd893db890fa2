/*
 * Covers the inspirational front page in two ways. The first is a full login through the UI that
 * lands on Home, with its blocks checked again after a trip to Search and back. The second checks
 * directly that DownloadStatusFlow matches a book's download state by its id. waitForText polls
 * the screen while the clock runs. The Config qualifier gives a tall window so the bottom bar
 * stays visible.
 */
package com.galdemex.inspirational_pages

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.viewentities.CoverEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import start.Screen
import subscriptions.signedIn
import subscriptions.viewModel

// A tall phone: on short windows the bottom bar hides while the page scrolls
@Config(qualifiers = "w411dp-h891dp")
@RunWith(AndroidJUnit4::class)
class InspirationalPageTest {

    @get:Rule
    val host = Host()

    /**
     * Polls up to 20 times at 500 ms, 10 s of clock, and returns without failing, so the assert
     * after it is what tells whether the text appeared.
     */
    private fun Screen.waitForText(text: String) = repeat(20) { if (text !in texts()) waitFor(500) }

    /** After login the Home tab shows the backend's front page, its blocks and their books; the tabs lead back to it. */
    @Test
    fun homeShowsFrontPage() {
        // Puts the host online so the login below can reach the backend.
        host.online()
        val screen = host.launch().apply {
            // Log in is tapped twice: first on the start screen, then on the email form once the
            // credentials are typed.
            waitForText("Log in")
            tap("Log in")
            tap("Continue with email")
            type("Email", "reader@example.com")
            type("Password", "secret123")
            tap("Log in")
        }
        screen.waitForText("Book of the week")
        val texts = screen.texts()
        // No shown text may still hold a %s placeholder, which would mean a string was shown
        // unformatted.
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && texts.none { "%s" in it })
        // Waits for the Search tab to show before tapping it.
        screen.waitForText("Search")
        screen.tap("Search")
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "Book of the week" !in screen.texts())
        screen.tap("Home")
        screen.waitForText("Book of the week")
        assertTrue(screen.texts().toString(), "The Lighthouse Keeper's Daughter" in screen.texts())
    }

    /** A book in a row shows its own download state, not another book's on the same page. */
    @Test
    fun bookShowsItsOwnDownloadState() {
        host.signedIn()
        val book = HorizontalBookItem(
            id = "b1", coverEntity = CoverEntity(""), title = "B1", deeplink = "", draroZo = null, downloadProgressPct = 0,
            metadata = ConsumableMetadata(Consumable("B1", "", emptyList(), ConsumableIds(id = "b1"), null, emptyList(), isKidsBook = false, shareUrl = null, deepLink = null)),
        )
        // Another book's entry comes first, at 40 % and downloading, so taking the first entry
        // would give the wrong state. b1's own entry is 100 % and downloaded.
        val states = listOf(
            ConsumableFormatDownloadState(DraroZo.AUDIO_BOOK, "b2", 40, 0L, DownloadState.DOWNLOADING),
            ConsumableFormatDownloadState(DraroZo.AUDIO_BOOK, "b1", 100, 0L, DownloadState.DOWNLOADED),
        )
        // flowOf emits the one list, and first takes the item the flow derives from it for b1.
        val shown = runBlocking { DownloadStatusFlow(flowOf(states), book, viewModel<InspirationalPageViewModel>()).first() }
        assertEquals(DownloadState.DOWNLOADED, shown.metadata.downloadState)
        // A progress of 100 rather than 40 confirms the percent also comes from b1's own entry.
        assertEquals(100, shown.downloadProgressPct)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
