package app.galdemex.audioplayer.service.browser

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.galdemex.evroren.prototype.AppAudioService
import grit.galdemex.mod.MainActivity
import grit.galdemex.mod.MainViewModel
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class MediaBrowserTest {

    @get:Rule
    val host = Host()

    /** Job 60: a media browser client (Android Auto) sees the logged-in user's latest books under the root. */
    @Test
    fun clientBrowsesLatestBooks() {
        val screen = host.launch()
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as MainActivity
        ViewModelProvider(activity)[MainViewModel::class.java].onNewIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://deeplink?action=login&userId=listener@example.com&password=listen456"))
        )
        screen.waitFor(2000)
        val titles = mutableListOf<String>()
        lateinit var browser: MediaBrowserCompat
        fun load(id: String): Unit = browser.subscribe(id, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaItem>) {
                children.forEach { if (it.isBrowsable) load(it.mediaId!!) else titles += "${it.description.title}" }
            }
        })
        browser = MediaBrowserCompat(host.app, ComponentName(host.app, AppAudioService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { load(browser.root) }
        }, null)
        browser.connect()
        screen.waitFor(3000)
        assertTrue(titles.toString(), "The Lighthouse Keeper's Daughter" in titles)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
