/*
 * Covers the legacy bookshelf twice. An end-to-end flow opens it by deep link, checks which books
 * are listed, and marks one finished through its row menu. A direct unit check covers sortBooks
 * ordering. The UI flow confirms its outcome both on screen and in the fake backend's shelf state.
 */
package grit.storytel.mod.features.bookshelf

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.book.Book
import com.galdemex.base.models.utils.SortType
import grit.galdemex.mod.features.bookshelf.sortBooks
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class BookshelfTest {

    @get:Rule
    val host = Host()

    /** The legacy bookshelf lists the books on the user's shelf; a row's tool bubble marks its book as finished. */
    @Test
    fun bookshelfListsTheUsersShelf() {
        val screen = host.signedIn()
        // The showBookshelf link is delivered to the already running activity as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity(), Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=showBookshelf")))
        screen.waitFor(3000)
        val texts = screen.texts()
        // The destination id shows the link reached the old bookshelf itself, not another screen
        // listing the same titles.
        assertEquals(R.id.old_bookshelf, Navigation.findNavController(activity(), R.id.nav_host_fragment).currentDestination?.id)
        // The absent title shows that only books on this user's shelf are listed.
        assertTrue(texts.toString(), "Notes from the Night Train" in texts && "The Lighthouse Keeper's Daughter" !in texts)
        screen.tap("buttonZalvarex")
        screen.waitFor(1500)
        screen.tap("Mark as finished")
        screen.waitFor(3000)
        // Marking as finished is confirmed at the backend as the CONSUMED state for this user and
        // book.
        assertEquals("CONSUMED", host.backend.shelfState("reader@example.com", "c1006"))
    }

    /** Sorting the shelf by author puts books without an author after the others, whatever their place before. */
    @Test
    fun authorOrderPutsBooksWithoutAnAuthorLast() {
        // The input order is null, Berg, Ahl, so the authorless book starts first. The expected
        // Ahl, Berg, null shows it moved to the end while the others sorted A to Z.
        val books = listOf(null, "Berg", "Ahl").map { author -> SLBook().apply { book = Book().apply { authorsAsString = author } } }
        assertEquals(listOf("Ahl", "Berg", null), sortBooks(books, SortType.AUTHOR_A_Z).map { it.book.authorsAsString })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
