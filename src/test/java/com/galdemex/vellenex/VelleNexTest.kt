package com.galdemex.vellenex

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bookdetails3.toContentBlock
import app.bookdetails3.toInspirationalPage
import com.galdemex.base.models.bookdetails.BookDetailsDto
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.network.contentBlocksTypeAdapter
import com.google.gson.GsonBuilder
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.bookDetails

@RunWith(AndroidJUnit4::class)
class VelleNexTest {

    @get:Rule
    val host = Host()

    /** Opening a book shows its details from the backend: title, contributors, series and actions. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the series row and the actions below the header's title, author and narrator, on the screen
    fun bookDetailsShowTheBook() {
        val screen = host.bookDetails("c1001")
        val texts = screen.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && "Ada Lindqvist" in texts &&
            "Part 1 in The Harbour Mysteries" in texts && "Listen" in texts)
    }

    /** "Play sample" plays the book's preview from the asset host, and the button shows its time and length. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the sample button below the description, on the screen
    fun sampleButtonPlaysThePreview() {
        val screen = host.bookDetails("c1001")
        screen.tap("Play sample")
        screen.waitFor(1500)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { Regex("00:[0-2]\\d / 00:29").matches(it) && it != "00:00 / 00:29" })
    }

    /** A card grid similar-books block keeps its kind when stored with the details, so the page shows it as a card grid. */
    @Test
    fun cardGridSimilarBooksBlockStaysACardGrid() {
        val dto = GsonBuilder().registerTypeAdapterFactory(contentBlocksTypeAdapter()).create().fromJson(
            """{"similarBooksContentBlock": {"displayType": "cardGrid", "title": "Moods", "deepLink": "", "items": []}}""",
            BookDetailsDto::class.java
        )
        val block = dto.toContentBlock()?.toInspirationalPage()
        assertTrue(block.toString(), block is CardGridContentBlock && block.title == "Moods")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
