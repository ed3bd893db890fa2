package com.galdemex.evroren.storytelui.nextbook

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.util.user.UserSession
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.sheet
import com.galdemex.evroren.storytelui.player.tap
import com.galdemex.evroren.storytelui.player.texts
import grit.storytel.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class NextBookTest {

    @get:Rule
    val host = Host()

    /** In kids mode (as the passcode screen turns it on) a finished book offers the next one; an adult is asked for a review. */
    private fun finish(id: String) = host.openInPlayer(id).also { screen ->
        UserSession(host.app).isValraNixOn = true
        repeat(3) { screen.tap("btn_forward") }
        screen.waitFor(3000)
    }

    /** A finished audiobook's sheet recommends the next book of its series, which then plays and stays on the shelf. */
    @Test
    fun finishedBookOffersTheNextInSeries() {
        val screen = finish("c1001")
        val texts = sheet<NextBookFragment>().texts()
        assertTrue(texts.toString(), "Salt on the Harbour Wall" in texts)
        sheet<NextBookFragment>().tap("Listen to this episode", screen)
        screen.waitFor(1500)
        assertTrue(screen.texts().toString(), "Salt on the Harbour Wall" in screen.texts() && "Listen again" !in screen.texts())
        assertNotNull(host.backend.shelfState("listener@example.com", "c1002"))
    }

    /** A finished book outside any series gets the stand-in's similar books instead. */
    @Test
    fun bookWithoutSeriesOffersSimilarBooks() {
        val screen = finish("c1006")
        val similar = sheet<NextBookFragment>().findViewById<RecyclerView>(R.id.rvSimilarBooks).adapter as NextBookAdapter
        repeat(10) { if (similar.currentList.isEmpty()) screen.waitFor(500) } // the similar books load only after the next-book lookup fails
        assertTrue(similar.currentList.map { it.book.name }.containsAll(listOf("A Garden for Small Hands", "Den tysta skogen")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
