package grit.galdemex.mod

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {

    @get:Rule
    val host = Host()

    /** A book link delivered to the running app opens that book's details. */
    @Test
    fun bookLinkOpensBookDetails() {
        val screen = host.signedIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acme://book-details-page/book-details/consumables/c1001"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity(), link)
        screen.waitFor(3000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && "Ada Lindqvist" in texts)
    }

    /** A book page of the app's web site, as the backend's share URL names it, opens that book's details. */
    @Test
    fun bookWebLinkOpensBookDetails() {
        val screen = host.signedIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookapp.example/books/the-lighthouse-keeper-s-daughter-1001"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity(), link)
        screen.waitFor(3000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && "Ada Lindqvist" in texts)
    }

    /** A book page link that names the book by its number alone opens that book, with the whole number. */
    @Test
    fun bookNumberWebLinkOpensThatBook() {
        val screen = host.signedIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookapp.example/books/1001"))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity(), link)
        screen.waitFor(3000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && "Ada Lindqvist" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
