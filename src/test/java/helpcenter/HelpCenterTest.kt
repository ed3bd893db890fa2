/*
 * Checks that the settings sheet's help-center entry asks a WebView to load the help page with the
 * signed-in user's token and id. The LoadedUrls shadow, installed for the whole class, records
 * every URL passed to WebView.loadUrl in a shared list. The test reads that list after tapping the
 * entry.
 */
package helpcenter

import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.util.user.UserSession
import com.galdemex.profile.main.ProfileFragmentDirections
import com.galdemex.profile.openProfileTab
import grit.galdemex.mod.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(shadows = [HelpCenterTest.LoadedUrls::class])
class HelpCenterTest {
    @get:Rule val host = Host()

    /** The settings sheet's "Help center" has the help-center web page load for the signed-in user (a WebView here loads nothing). */
    @Test
    fun helpCenterAsksForTheUsersHelpPage() {
        val screen = host.signedIn()
        screen.openProfileTab()
        (activity() as MainActivity).navController.navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
        screen.waitFor(1500)
        screen.tap("Help center")
        val user = UserSession(host.app)
        // Everything from "&locale=" on is cut, so the locale is ignored, and a URL without that
        // part is kept whole. Comparing to a one-element list also requires exactly one load.
        assertEquals(listOf("https://localhost/iphoneHelpCenter.action?&token=${user.authToken}&userid=${user.userId}"),
            LoadedUrls.urls.map { it.substringBefore("&locale=") })
    }

    /** Robolectric's WebView, keeping each URL the program asks a WebView to load. */
    @Implements(WebView::class)
    class LoadedUrls : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String) {
            // The superclass call keeps Robolectric's own handling of the load before the URL is
            // recorded.
            super.loadUrl(url)
            urls += url
        }

        /**
         * The list lives in the companion, so it is shared by every shadow instance and outlives a
         * single test.
         */
        companion object { val urls = mutableListOf<String>() }
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
