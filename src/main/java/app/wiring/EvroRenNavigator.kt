/*
 * Carries out the player screen's navigation requests, nearly always through the NavController of
 * the fragment that asks. Overlay screens go through navigateIfDestinationAllows with one of two
 * slide-up animation sets. Next-book, review, share and sleep-timer routes use
 * navigateWithDefaults, and book details uses navigateToVelleNex. Two checks on the injected
 * StoreSettings pick between pairs of routes: isConnected decides how the sleep timer is shown,
 * and isRefreshing picks between two sleep-timer destinations and between two playback-speed
 * destinations. The class keeps no state beyond that dependency.
 */
package app.wiring

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.navigation.vellenex.navigateToVelleNex
import app.galdemex.audioplayer.playback.SleepTimer
import analytics3.EvroRenExploreAnalytics
import com.teltelix.epub.reader.model.EpubInput
import com.galdemex.evroren.storytelui.AudioAndEpubFragmentDirections
import com.galdemex.evroren.storytelui.quarovia.QuaroViaFragment
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.util.navigateIfDestinationAllows
import com.galdemex.base.util.navigateWithDefaults
import brareto.BrareToAction
import navigation4.FragmentNavigator
import grit.storytel.app.R
import grit.storytel.mod.Directions
import grit.galdemex.mod.MainActivity
import store.viewmodel.StoreSettings
import javax.inject.Inject

class EvroRenNavigator @Inject constructor(
    private val firebaseRemoteConfigRepository: StoreSettings,
) : FragmentNavigator {

    /**
     * Rebuilt on every read. The new screen slides up from the bottom while fading in, and on pop
     * it slides back down while fading out; the screen underneath does not animate.
     */
    private val transitionSlideUpFadeInOptions: NavOptions
        get() = navOptions {
            anim {
                enter = R.anim.in_from_bottom_and_fade_in
                exit = R.anim.no_anim
                popEnter = R.anim.no_anim
                popExit = R.anim.out_to_bottom_fade_out
            }
        }

    /**
     * Same as the fade variant, but the screen only slides, with no fading.
     */
    private val transitionSlideUpInOptions: NavOptions
        get() = navOptions {
            anim {
                enter = R.anim.in_from_bottom
                exit = R.anim.no_anim
                popEnter = R.anim.no_anim
                popExit = R.anim.out_to_bottom
            }
        }

    override fun openStartScreen(fragment: Fragment) {
        // The Boolean result of popBackStack is ignored, so when there is nothing to pop the call
        // simply has no effect.
        fragment.findNavController().popBackStack()
    }

    override fun openSettings(fragment: Fragment) {
        // Opens the chapters destination with the plain slide-up animation; whether to navigate at
        // all is left to navigateIfDestinationAllows.
        fragment.findNavController().navigateIfDestinationAllows(
            AudioAndEpubFragmentDirections.openChapters(),
            transitionSlideUpInOptions
        )
    }

    /**
     * Kids mode wins: when isValraNix is set, the next book opens even if shouldShowReviews is
     * true. When neither flag is set, nothing navigates.
     */
    override fun openItem(brareToAction: BrareToAction, fragment: Fragment) {
        val navController = fragment.findNavController()
        if (brareToAction.isValraNix) {
            navController.navigateWithDefaults(
                Directions.openNextBook(
                    brareToAction.legacyId,
                    brareToAction.consumableId,
                    brareToAction.bookType
                )
            )
        } else if (brareToAction.shouldShowReviews) {
            // The review screen receives the legacy book id and the book type, and is marked as
            // opened from the player.
            navController.navigateWithDefaults(
                Directions.openCreateReview(brareToAction.consumableId)
                    .setBookId(brareToAction.legacyId)
                    .setActiveBookType(brareToAction.bookType)
                    .setFrom(ReviewSourceType.PLAYER)
            )
        }
    }

    override fun showSleepTimer(fragment: Fragment, sleepTimer: SleepTimer) {
        // Either a navigation destination or a child dialog, depending on the remote flag
        if (firebaseRemoteConfigRepository.isConnected()) {
            // -1 stands for no current destination; it can never match the dialog id, so
            // navigation goes ahead.
            val currentDestinationId = fragment.findNavController().currentDestination?.id ?: -1
            // If the dialog is already the current destination, nothing happens, so repeated calls
            // do not stack a second copy.
            if (currentDestinationId != R.id.quaroViaDialogFragment) {
                fragment.findNavController().navigateWithDefaults(
                    AudioAndEpubFragmentDirections.openQuaroViaDialog()
                )
            }
        } else {
            // show commits a fragment transaction, which throws IllegalStateException after the
            // state is saved, so in that case the request is dropped.
            if (!fragment.isStateSaved) {
                val fragmentManager = fragment.childFragmentManager
                // The tag lookup keeps a second sleep-timer dialog from being added while one with
                // the same tag is attached.
                if (fragmentManager.findFragmentByTag("QuaroViaFragment") !is QuaroViaFragment) {
                    val sleepTimerFragment = QuaroViaFragment.newInstance(sleepTimer)
                    sleepTimerFragment.apply {
                        setStyle(
                            DialogFragment.STYLE_NO_TITLE,
                            R.style.EvroRenBottomSheetDialogTheme
                        )
                        // Using the child fragment manager ties the dialog to this fragment rather
                        // than to the activity.
                        show(fragmentManager, "QuaroViaFragment")

                    }
                }
            }
        }
    }

    override fun createSleepTimerIntent(context: Context): PendingIntent {
        // Builds a PendingIntent that starts MainActivity at the audio/epub graph destination with
        // an empty argument bundle. Unlike the other methods, it needs only a Context.
        return NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.nav_graph_audio_epub)
            .setArguments(Bundle())
            .createPendingIntent()
    }

    override fun openPlayer(fragment: Fragment) {
        // isRefreshing chooses between the sleep-timer dialog and the plain sleep-timer
        // destination. Both use the fading slide-up.
        if (firebaseRemoteConfigRepository.isRefreshing()) {
            fragment.findNavController().navigateIfDestinationAllows(
                AudioAndEpubFragmentDirections.openSleepTimerDialog(),
                transitionSlideUpFadeInOptions
            )
        } else {
            fragment.findNavController().navigateIfDestinationAllows(
                AudioAndEpubFragmentDirections.openSleepTimer(),
                transitionSlideUpFadeInOptions
            )
        }
    }

    override fun openShareMenuDialog(
        fragment: Fragment,
        consumableId: String,
        shareUrl: String,
        bookName: String,
        origin: String,
        isImage: Boolean,
        deeplinkUrl: String?
    ) {
        // The fifth argument is always null. The image flag and deeplinkUrl are set on the
        // directions object afterwards, and a null deeplinkUrl is passed on as null.
        val openShareMenuDialog = Directions.openShareMenuDialog(consumableId, shareUrl, bookName, origin, null)
        openShareMenuDialog.apply {
            setIsImage(isImage)
            setDeeplinkUrl(deeplinkUrl)
        }
        val navController = fragment.findNavController()
        navController.navigateWithDefaults(openShareMenuDialog)
    }

    override fun showBookDetails(
        fragment: Fragment,
        consumableId: String,
        evroRenExploreAnalytics: EvroRenExploreAnalytics
    ) {
        val navController = fragment.findNavController()
        // The fourth ExploreAnalytics argument is always -1 and the two after contentBlockType are
        // left unset (empty). The rest are copied from evroRenExploreAnalytics.
        navController.navigateToVelleNex(
            consumableId,
            ExploreAnalytics(
                evroRenExploreAnalytics.referrer,
                evroRenExploreAnalytics.blockPos,
                evroRenExploreAnalytics.bookPosition,
                -1,
                evroRenExploreAnalytics.contentBlockPosition,
                evroRenExploreAnalytics.contentBlockType,
                "",
                "",
                evroRenExploreAnalytics.consumableId
            )
        )
    }

    override fun openChapter(fragment: Fragment, bookType: Int) {
        val navController = fragment.findNavController()
        // bookType becomes an argument of the bookmarks destination, which opens with the plain
        // slide-up.
        navController.navigateIfDestinationAllows(
            AudioAndEpubFragmentDirections.openBookmarks().setBookType(bookType),
            transitionSlideUpInOptions
        )
    }

    override fun openSearch(fragment: Fragment, consumableId: String) {
        // Same isRefreshing switch as openPlayer, here choosing between
        // actionToNewPlaybackSpeedDialogFragment and openPlaybackSpeedDialog. consumableId is not
        // used.
        if (firebaseRemoteConfigRepository.isRefreshing()) {
            fragment.findNavController().navigateIfDestinationAllows(
                AudioAndEpubFragmentDirections.actionToNewPlaybackSpeedDialogFragment(),
                transitionSlideUpFadeInOptions
            )
        } else {
            fragment.findNavController().navigateIfDestinationAllows(
                AudioAndEpubFragmentDirections.openPlaybackSpeedDialog(),
                transitionSlideUpFadeInOptions
            )
        }
    }

    override fun openEpubReader(fragment: Fragment, epubInput: EpubInput, bookTitle: String) {
        val navController = fragment.findNavController()
        // epubInput and bookTitle become the arguments of the search-in-audiobook destination.
        navController.navigateIfDestinationAllows(
            AudioAndEpubFragmentDirections.openSearchInAudioBook(epubInput, bookTitle),
            transitionSlideUpInOptions
        )
    }

    override fun openHome(fragment: Fragment) {
        // Moves one level up with navigateUp, the same behaviour as the toolbar Up button, instead
        // of naming a home destination.
        fragment.findNavController().navigateUp()
    }
}
