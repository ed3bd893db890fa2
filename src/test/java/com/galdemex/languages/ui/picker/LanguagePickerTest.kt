/*
 * Opens the language picker for a logged-in user whose languages start as Swedish and English. It
 * unticks Swedish, continues, and checks that LanguageSettings then holds only English. The list
 * checks compare in order, with sv before en at the start.
 */
package com.galdemex.languages.ui.picker

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.util.preferences.language.LanguageSettings
import com.google.gson.Gson
import grit.storytel.app.R
import grit.storytel.mod.Directions
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.loggedIn

/** The language picker lists the store's languages; the ones left checked become the catalogue's languages. */
@RunWith(AndroidJUnit4::class)
class LanguagePickerTest {

    @get:Rule
    val host = Host()

    @Test
    fun uncheckedLanguageIsDropped() {
        host.online()
        val screen = host.loggedIn()
        // The same settings object is read before and after, so both checks see what the picker
        // stored.
        val languages = LanguageSettings(host.app, Gson())
        // With no selection, ?. gives null and the comparison with the list fails.
        assertEquals(listOf("sv", "en"), languages.getSelectedLanguages()?.map { it.isoValue })
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(Directions.openLanguagePicker(false))
        screen.waitFor(1500)
        screen.layout()
        // Swedish starts checked, so this tap unticks it.
        screen.tap("Swedish")
        screen.tap("Continue")
        screen.waitFor(1000)
        assertEquals(listOf("en"), languages.getSelectedLanguages()?.map { it.isoValue })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
