package com.galdemex.evroren.storytelui

import android.content.Context
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class EpubAppearanceTest {

    @get:Rule
    val host = Host()

    /** A colour scheme picked in the reader settings is kept and the page is laid out again in it. */
    @Test
    fun nightSchemeIsKeptAndApplied() {
        val screen = host.openEpub("c1002")
        screen.tap("btn_settings")
        screen.waitFor(2000)
        val sheet = epubReader().childFragmentManager.findFragmentByTag("TeltelixReaderSettingsFragment")!!
        // the swatches are white, warm grey, night, sangria, blue and green
        sheet.requireView().findViewById<ViewGroup>(R.id.colorThemeContainer).getChildAt(2).performClick()
        screen.waitFor(3000)
        assertTrue(pageHtml(), "background-color:#1a1a1a" in pageHtml())
        val kept = host.app.getSharedPreferences("EpubBookSettingsPrefs", Context.MODE_PRIVATE).all
        assertTrue(kept.toString(), kept.values.any { "\"colorTheme\":\"night\"" in it.toString() })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
