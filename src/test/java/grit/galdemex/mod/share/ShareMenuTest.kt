package grit.galdemex.mod.share

import android.content.ClipboardManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.bookDetails

// A tall phone: the context menu's Share sits below Download on a short window
@Config(qualifiers = "w411dp-h891dp")
@RunWith(AndroidJUnit4::class)
class ShareMenuTest {

    @get:Rule
    val host = Host()

    /** The book's context menu opens the share menu, whose "Copy link" copies the book's link. */
    @Test
    fun shareMenuCopiesTheBookLink() {
        val screen = host.bookDetails("c1001")
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Share")
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Other" in screen.texts())
        screen.tap("Copy link")
        val clip = host.app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text.toString()
        assertTrue(clip, clip.endsWith("/books/the-lighthouse-keeper-s-daughter-1001"))
    }

    /** Opening the share menu leaves the user's clipboard alone until "Copy link" is tapped. */
    @Test
    fun shareMenuLeavesTheClipboardUntilCopyIsTapped() {
        val screen = host.bookDetails("c1001")
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Share")
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Other" in screen.texts())
        assertFalse(host.app.getSystemService(ClipboardManager::class.java)!!.hasPrimaryClip())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
