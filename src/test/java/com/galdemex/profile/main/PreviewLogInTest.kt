package com.galdemex.profile.main

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.tryingTheApp

/** The preview profile's "Log in" (in-app link galdemex://?action=showLogin&openLogin=true, LoginClickHandler) opens the log-in screen. */
@RunWith(AndroidJUnit4::class)
class PreviewLogInTest {

    @get:Rule
    val host = Host()

    @Test
    @Config(qualifiers = "w411dp-h891dp") // the button sits below a short window's fold
    fun previewProfileLogInOpensLogIn() {
        val screen = host.tryingTheApp()
        screen.waitFor(3000)
        screen.tap("Profile")
        screen.waitFor(1500)
        screen.tap("Log in")
        screen.waitFor(1000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Continue with email" in texts && "Hi there! You are trying the app." !in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
