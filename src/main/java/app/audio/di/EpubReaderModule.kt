/*
 * Supplies the Dagger bindings for the EPUB reader fragment. The injected Fragment is read through
 * its arguments to get the EpubInput, and from that input comes the consumable id used by the
 * consumption observer and the position snack bar. Reading progress and login state reach the
 * consumption observer through the MetadataProvider built here. Four methods have no @Provides
 * annotation, so Dagger does not treat them as bindings; the fragment gets those types only where
 * something calls these methods directly.
 */
package app.audio.di

import android.content.Context
import androidx.fragment.app.Fragment
import app.consumable4.ConsumableDownloadManager
import app.wiring.AppShareBookDelegate
import com.teltelix.epub.reader.model.EpubInput
import playback2.PlaybackController
import com.galdemex.evroren.storytelui.EpubReaderPositionSource
import com.galdemex.evroren.storytelui.BrareToNavigation
import com.galdemex.evroren.storytelui.TeltelixEpubReaderFragment
import com.galdemex.evroren.storytelui.PositionSnackBar
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.consumption.ui.ConsumptionObserver
import dagger.Module
import dagger.Provides
import activebook.ActiveBookRepository
import navigation4.FragmentNavigator
import featureflags.Flags
import grit.galdemex.mod.preference.AppAccountInfo
import javax.inject.Named
import consumption.ConsumptionFlags
import fragmentevents.FragmentTracker
import reading.ReadingSpeed
import app.consumption.sync.ConsumptionPosition
import app.consumption.sync.ConsumptionTracker
import app.consumption.sync.MetadataProvider
import app.share.SocialShareHelper
import app.share2.InviteFriendShare

@Module
object EpubReaderModule {
    /**
     * The anonymous object reads its values at access time, so every read reflects the fragment's
     * current progress and the current login state.
     */
    @Provides
    fun provideConsumptionMetadataProvider(
        fragment: Fragment,
        bookPreference: ActiveBookRepository
    ): MetadataProvider {
        return object : MetadataProvider {
            override val consumptionPosition: ConsumptionPosition get() {
                // This is null when the fragment is not a TeltelixEpubReaderFragment or it reports
                // no progress.
                val mostRecentPosition =
                    (fragment as? TeltelixEpubReaderFragment)?.getReadingProgress()
                // With no progress available, the position falls back to -1 and 0.0, so readers
                // get a value and never null.
                return mostRecentPosition ?: ConsumptionPosition(-1, 0.0)
            }

            /**
             * This value comes straight from ActiveBookRepository.isUserLoggedIn on every access.
             */
            override val isValraNix: Boolean get() {
                return bookPreference.isUserLoggedIn()
            }
        }
    }

    @Provides
    fun provideConsumptionObserver(
        consumableId: String,
        accountInfo: AppAccountInfo,
        consumptionMetadataProvider: MetadataProvider,
        periodManager: ConsumptionTracker,
        consumptionFlags: ConsumptionFlags,
    ): ConsumptionObserver {
        // A null userId becomes an empty string. The second argument is always empty, and the
        // literal 2 is written here instead of coming from the @Named("epub") binding.
        return ConsumptionObserver(
            accountInfo.userId ?: "",
            "",
            consumableId,
            2,
            consumptionMetadataProvider,
            periodManager,
            ReadingSpeed(),
            consumptionFlags
        )
    }

    /**
     * Wraps Flags so the observer sees only this one flag, read live on each call.
     */
    @Provides
    fun provideConsumptionFlags(flags: Flags): ConsumptionFlags {
        return object : ConsumptionFlags {
            override fun isEndPeriodMovingBackwards(): Boolean {
                return flags.isEndPeriodMovingBackwards()
            }
        }
    }

    /**
     * The result is null when the fragment has no arguments or nothing is stored under
     * EpubInput.TAG.
     */
    @Provides
    fun provideEpubInput(fragment: Fragment): EpubInput? {
        return fragment.arguments?.getParcelable(EpubInput.TAG)
    }

    @Provides
    fun provideConsumableId(epubInput: EpubInput?): String {
        // With no EpubInput the id is an empty string, and the observer and snack bar receive that
        // empty id.
        return epubInput?.getConsumableId() ?: ""
    }

    /**
     * The qualifier keeps this Int separate from the unqualified Int that EvroRenFragmentModule
     * provides.
     */
    @Provides
    @Named("epub")
    fun provideConstantTwo() = 2

    /**
     * The result is 0 when the fragment is not the reader fragment, has no arguments, or lacks the
     * key.
     */
    @Provides
    @Named("epubMappingStatus")
    fun provideEpubMappingStatus(fragment: Fragment) =
        (fragment as? TeltelixEpubReaderFragment)?.arguments?.getInt("EXTRA_BOOK_MAPPING_STATUS", 0)
            ?: 0

    // Same binding as EvroRenFragmentModule's, which FragmentComponent provides.
    fun provideBrareToNavigation(fragment: Fragment, evroRenNavigation: FragmentNavigator) =
        BrareToNavigation(fragment, evroRenNavigation)

    // EvroRenFragmentModule's binding gives the reader fragment the same parent.
    fun provideMixtureMode(fragment: Fragment): PlaybackController {
        // If the fragment is not a TeltelixEpubReaderFragment, null reaches the cast and it throws.
        // It also throws when the parent is not a PlaybackController.
        return (fragment as? TeltelixEpubReaderFragment)?.parentFragment as PlaybackController
    }

    @Provides
    @Named("epub")
    fun providePositionSnackBar(
        fragment: Fragment,
        epubPositionSnackBarUiHelperCallback: EpubReaderPositionSource,
        consumableId: String
    ): PositionSnackBar {
        // apply returns the snack bar itself after storing the id, so the id is set before any
        // caller can use it.
        return PositionSnackBar(fragment, epubPositionSnackBarUiHelperCallback).apply {
            setConsumableId(consumableId)
        }
    }

    // Same binding as EvroRenFragmentModule's.
    fun provideShareInviteFriend(
        context: Context,
        analyticsService: AnalyticsService,
    ): InviteFriendShare {
        // InviteFriendShare takes the analytics service first, which is the reverse of this
        // method's parameter order.
        return InviteFriendShare(analyticsService, context)
    }

    // Same binding as EvroRenFragmentModule's.
    fun provideShareInviteHandler(
        shareInviteFriend: InviteFriendShare,
        audioAndEpubNavigation: FragmentNavigator,
        consumableRepository: ConsumableDownloadManager,
        analyticsService: AnalyticsService,
        availableTargetsApps: SocialShareHelper
    ): FragmentTracker {
        // The constructor arguments follow the order of this method's parameters, matching
        // EvroRenFragmentModule.
        return AppShareBookDelegate(
            shareInviteFriend,
            audioAndEpubNavigation,
            consumableRepository,
            analyticsService,
            availableTargetsApps
        )
    }
}
