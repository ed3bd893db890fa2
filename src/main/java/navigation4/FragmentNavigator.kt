/*
 * Contract for moving between screens, with the calling Fragment as the starting point;
 * implementations decide how each destination is reached.
 */
package navigation4

import android.app.PendingIntent
import android.content.Context
import androidx.fragment.app.Fragment
import analytics3.EvroRenExploreAnalytics
import app.galdemex.audioplayer.playback.SleepTimer
import com.teltelix.epub.reader.model.EpubInput
import brareto.BrareToAction

interface FragmentNavigator {

    fun openStartScreen(fragment: Fragment)

    fun openSettings(fragment: Fragment)

    fun openItem(
        actionName: BrareToAction,
        fragment: Fragment
    )

    fun showSleepTimer(fragment: Fragment, sleepTimer: SleepTimer)

    /**
     * Takes a Context rather than a Fragment and returns a PendingIntent, so it can be built where
     * no fragment is at hand.
     */
    fun createSleepTimerIntent(context: Context): PendingIntent

    fun openPlayer(fragment: Fragment)
    /**
     * Only disableShortUrl and consumableId have defaults, so callers can omit them.
     */
    fun openShareMenuDialog(
        fragment: Fragment,
        shareAuthorName: String,
        shareBookTitle: String,
        shareBookUrl: String,
        shareType: String,
        disableShortUrl: Boolean = false,
        consumableId: String? = null
    )

    fun showBookDetails(
        fragment: Fragment,
        consumableId: String,
        sourceGaldemexPage: EvroRenExploreAnalytics
    )

    fun openChapter(fragment: Fragment, chapterLimit: Int)
    fun openSearch(fragment: Fragment, query: String)
    fun openEpubReader(fragment: Fragment, epubInput: EpubInput, entity: String)
    fun openHome(fragment: Fragment)
}
