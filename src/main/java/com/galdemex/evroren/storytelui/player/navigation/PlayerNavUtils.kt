/*
 * Sends the player screen to related destinations: sheets for chapters, bookmarks, sleep timer and
 * playback speed, plus book details, library, review, share and similar titles. Most methods pass
 * a deep-link URI and the slide-from-bottom options of createNavOptions to navigateSafely. That
 * way a link that does not resolve is logged and ignored. Book details, library and one
 * similar-titles route pop the current back-stack entry first, so the new screen takes its place.
 * The injected flags pick the library and similar-titles routes, and analytics records
 * chapter-list opens.
 */
package com.galdemex.evroren.storytelui.player.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import analytics3.PlayerAnalytics
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.consumable4.ActiveConsumable
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.ui.R as UiR
import com.galdemex.base.ui.R.anim
import com.galdemex.base.util.R.string
import com.galdemex.navigation.NavTransitions
import com.galdemex.navigation.R
import com.galdemex.navigation.mylibrary.navigateToMyLibrary
import com.galdemex.navigation.zalvarex.ExtraOptions
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOption
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import featureflags.Flags
import icons2.Regular
import icons.AllIcons
import java.text.MessageFormat
import javax.inject.Inject
import app.icons2.BookBlank
import app.icons2.Glasses
import timber.log.Timber
import zalvarex.navigateToZalvaRex

class PlayerNavUtils @Inject constructor(
    private val evroRenAnalytics: PlayerAnalytics,
    private val flags: Flags,
) {
    /**
     * Each URI is parsed on first use and then reused for the life of this object; the bookmarks
     * link carries a fixed bookType query value.
     */
    private val chaptersListUri by lazy { "bookapp://links.example/player_chapters_list".toUri() }
    private val bookmarksListUri by lazy { "bookapp://links.example/player_bookmarks_list?bookType=1".toUri() }
    private val sleepTimerUri by lazy { "bookapp://links.example/player_sleep_timer".toUri() }
    private val playbackSpeedUri by lazy { "bookapp://links.example/player_playback_speed".toUri() }
    private val quaroViaUri by lazy { "bookapp://links.example/player_sleep_timer_done".toUri() }

    /**
     * Builds a new options object on each call: the entering screen slides up from the bottom,
     * popping slides it back down, and the screen underneath stays still both ways.
     */
    private fun createNavOptions() = NavOptions.Builder()
        .setEnterAnim(anim.in_from_bottom)
        .setPopEnterAnim(anim.no_anim)
        .setExitAnim(anim.no_anim)
        .setPopExitAnim(anim.out_to_bottom)
        .build()

    private fun navigateSafely(
        uri: Uri,
        navOptions: NavOptions,
        navController: NavController,
    ) {
        val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uri).build()
        try {
            // NavController throws IllegalArgumentException when no destination matches the
            // request; that case is logged at debug level and dropped, so the call does nothing.
            navController.navigate(deepLinkRequest, navOptions)
        } catch (ex: IllegalArgumentException) {
            Timber.d(ex)
        }
    }

    fun openQuaroVia(navController: NavController) {
        navigateSafely(quaroViaUri, createNavOptions(), navController)
    }

    fun openBookDetails(navController: NavController, activeConsumable: ActiveConsumable) {
        // Only the referrer, read from resources through the controller's context, and the
        // consumable id carry data from this call; the other positional fields get the fixed
        // values shown.
        val referrer = navController.context.getString(string.analytics_referrer_player)
        val exploreAnalytics = ExploreAnalytics(
            referrer,
            -1,
            -1,
            -1,
            -1,
            "",
            consumableId = activeConsumable.consumableIds.id
        )
        // Pops the current top entry before navigating, so the details screen replaces it and back
        // returns to whatever was beneath.
        navController.popBackStack()
        navController.navigateToVelleNex(
            consumableId = activeConsumable.consumableIds.id,
            exploreAnalytics = exploreAnalytics
        )
    }

    fun openBookmarks(navController: NavController) {
        navigateSafely(bookmarksListUri, createNavOptions(), navController)
    }

    fun openChapters(navController: NavController) {
        navigateSafely(chaptersListUri, createNavOptions(), navController)
        // Tracked after the navigate attempt, so it is recorded even when the link did not
        // resolve.
        evroRenAnalytics.trackOpenChapterList()
    }

    fun openCreateReview(consumableId: String, navController: NavController) {
        // MessageFormat puts consumableId in {0} and AUDIO_BOOK in {1}; for id "abc" the query
        // reads consumableId=abc&activeBookType=AUDIO_BOOK&from=PLAYER&showRecommendedBooks=false.
        val deepLink = MessageFormat.format(
            "bookapp://links.example/open_create_review?consumableId={0}&activeBookType={1}&from=PLAYER&showRecommendedBooks=false",
            consumableId,
            "AUDIO_BOOK"
        )
        val deepLinkUri = deepLink.toUri()
        navigateSafely(deepLinkUri, createNavOptions(), navController)
    }

    fun openMyLibrary(navController: NavController) {
        // Same pop-then-navigate order as openBookDetails, with flags passed through to the
        // library route.
        navController.popBackStack()
        navController.navigateToMyLibrary(flags)
    }

    fun openNativeShareMenu(consumable: Consumable?, context: Context) {
        Timber.d("openNativeShareMenu consumable = $consumable")
        // A null consumable makes this a no-op apart from the log line.
        if (consumable != null) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // NEW_TASK lets startActivity launch from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(UiR.string.share_book_body_template_basic, consumable.shareUrl)
                )
            }
            // The chooser title uses the same string template as the body, filled with the title
            // instead of the share URL.
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(UiR.string.share_book_body_template_basic, consumable.title)
                )
            )
        }
    }

    fun openZalvaRex(navController: NavController, activeConsumable: ActiveConsumable) {
        // The details option always comes first; the reader switch is added only when the
        // consumable has an epub, so the list holds one or two items.
        val itemsTop = arrayListOf<ZalvaRexOption>()

        itemsTop.add(
            ZalvaRexOption(
                iconName = AllIcons.Regular.BookBlank.name,
                label = UiR.string.show_book_detailpage,
                callbackId = "showBookDetails",
            )
        )

        if (activeConsumable.consumable.hasEpub()) {
            Timber.d("consumable.hasEpub() adding switch to reader context button")
            itemsTop.add(
                ZalvaRexOption(
                    iconName = AllIcons.Regular.Glasses.name,
                    label = UiR.string.audioplayer_switch_to_reader,
                    callbackId = "switchToEbook",
                )
            )
        }

        // The arguments after isDownloadable are passed by position, so they must stay in the
        // order of the ZalvaRexNavArgs constructor parameters.
        navController.navigateToZalvaRex(
            ZalvaRexNavArgs(
                origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_NEW_PLAYER,
                consumable = activeConsumable.consumable,
                isDownloadable = false,
                null,
                null,
                BookRowEntityType.BOOK,
                null,
                extraOptions = ExtraOptions(
                    resultRequestKey = "userSelection",
                    bundleResponseKey = "keyUserSelection",
                    itemsTop = itemsTop,
                    itemsBottom = arrayListOf(),
                ),
            )
        )
    }

    fun openPlaybackSpeed(navController: NavController) {
        navigateSafely(playbackSpeedUri, createNavOptions(), navController)
    }

    fun openShareDialog(navController: NavController, consumable: Consumable?, origin: String) {
        Timber.d("openShareDialog consumable = $consumable")
        // As with the native share menu, a null consumable only logs.
        if (consumable != null) {
            val shareOptionsArguments = Bundle().apply {
                putString("consumableId", consumable.ids.id)
                putString("bookUrl", consumable.shareUrl)
                putString("bookName", consumable.title)
                putParcelable("bookListTitles", null)
                putString("originName", origin)
                putBoolean("isFreeTrialInvite", false)
                putBoolean("isFreeSubscriptionInvite", false)
                putString("referralCode", null)
            }
            // Navigates by destination id directly, not through navigateSafely, so an
            // IllegalArgumentException for an unknown id is not caught here.
            navController.navigate(R.id.shareMenuDialogFragment, shareOptionsArguments)
        }
    }

    /**
     * Suspends until the flag call returns. When it is true, the top entry is popped and, for id
     * "42", the explore/next-book/42 link opens with the NavTransitions options. Otherwise the
     * see_similar_books link opens as a bottom sheet without popping.
     */
    suspend fun openSimilarBooks(consumableId: String, navController: NavController) {
        if (flags.awaitSimilarTitlesFinish()) {
            navController.popBackStack()
            navigateSafely("bookhub://inspirational-page.example/explore/next-book/$consumableId".toUri(),
                NavTransitions.navOptions(),
                navController)
        } else {
            navigateSafely("bookapp://links.example/see_similar_books?consumableId=$consumableId".toUri(),
                createNavOptions(),
                navController)
        }
    }

    fun openSleepTimer(navController: NavController) {
        navigateSafely(sleepTimerUri, createNavOptions(), navController)
    }
}
