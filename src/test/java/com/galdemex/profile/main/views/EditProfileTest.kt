/*
 * Checks that a first name edited in Edit profile is saved. The test signs in, opens the Profile
 * tab, types the new name and saves. It then checks the name twice: in the backend's stored user
 * record and on the profile screen.
 */
package com.galdemex.profile.main.views

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class EditProfileTest {
    @get:Rule val host = Host()

    /** A new first name saved in "Edit profile" reaches the backend and shows on the profile. */
    @Test
    fun editedNameIsSaved() {
        val screen = host.signedIn()
        screen.openProfileTab()
        screen.tap("Edit profile")
        screen.layout()
        screen.type("First name", "Alexa")
        screen.tap("Save")
        screen.waitFor(2000)
        // Checking the backend record before the screen tells a save that never reached the
        // backend apart from one that only failed to show.
        assertEquals("Alexa", host.backend.user("reader@example.com")!!.get("firstName").asString)
        // The profile shows the new first name joined to the unchanged last name, so "Alexa" with
        // "Reader" gives "Alexa Reader".
        assertTrue(screen.texts().toString(), "Alexa Reader" in screen.texts())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
