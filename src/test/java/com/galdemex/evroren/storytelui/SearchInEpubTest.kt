package com.galdemex.evroren.storytelui

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.Screen

@RunWith(AndroidJUnit4::class)
class SearchInEpubTest {

    @get:Rule
    val host = Host()

    /** Searching the open book lists the matching sentence, and picking it opens its chapter. */
    @Test
    fun matchIsFoundAndOpened() {
        val screen = host.openEpub("c1001")
        screen.openSearch().findViewById<SearchView>(R.id.searchView).setQuery("lamp", true)
        screen.waitFor(3000)
        val match = "By evening the lamp was lit again, and the daughter had made up her mind to speak."
        assertTrue(screen.texts().toString(), match in screen.texts())
        screen.tap(match)
        screen.waitFor(3000)
        assertTrue(pageHtml(), match in pageHtml())
    }

    /** A word found in every chapter adds the second and third chapters' matches to the list as new rows. */
    @Test
    fun laterChaptersMatchesAreInserted() {
        val screen = host.openEpub("c1001")
        val search = screen.openSearch()
        val inserted = mutableListOf<Int>()
        search.findViewById<RecyclerView>(R.id.list).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (itemCount > 0) inserted += positionStart
            }
        })
        search.findViewById<SearchView>(R.id.searchView).setQuery("the", true)
        screen.waitFor(3000)
        assertEquals(listOf(1, 2), inserted)
    }

    /** Opens the reader's "search in the book" from its toolbar and returns the search screen's view. */
    private fun Screen.openSearch(): View {
        epubReader().requireView().findViewById<Toolbar>(R.id.include_rd_activity_reader_toolbar).menu
            .performIdentifierAction(R.id.action_search_in_book, 0)
        waitFor(2000)
        return epubReader().parentFragmentManager.findFragmentByTag("SearchInEBookFragment")!!.requireView()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
