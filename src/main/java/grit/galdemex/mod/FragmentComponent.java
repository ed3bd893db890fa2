package grit.galdemex.mod;

import app.quarovia.AeFragmentInjector;

import androidx.fragment.app.Fragment;

import com.teltelix.epub.reader.ReaderAmberFragmentInjector;
import com.teltelix.epub.reader.search.EpubSearchFragmentInjector;
import com.galdemex.account.ui.landing.LandingFragmentInjector;
import com.galdemex.evroren.storytelui.bookmarks.BookmarksAmberFragmentInjector;
import com.galdemex.evroren.storytelui.GaldemexUiEmberFragmentInjector;
import com.galdemex.evroren.storytelui.GaldemexUiDuneFragmentInjector;
import com.galdemex.badges.ui.BadgeFragmentInjector;
import com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewFragmentInjector;
import com.galdemex.vellenex.VelleNexFragmentInjector;
import com.galdemex.profile.main.ProfileMainCedarFragmentInjector;
import com.galdemex.draretra.ui.ShowGoalFragmentInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;

import app.di.AnalyticsModule;

import app.audio.di.EpubReaderModule;
import app.audio.di.EvroRenFragmentModule;

import sleeptimer3.QeFragmentInjector;

import app.reader2.RbFragmentInjector;

import app.logout.YrFragmentInjector;

import sleeptimer6.ZdFragmentInjector;

@Subcomponent(modules = {EpubReaderModule.class, EvroRenFragmentModule.class, navigation.NavigationModule.class,
        ViewSubcomponentBindingModule.class, ix.IxFragmentModule.class, AnalyticsModule.class})
public abstract class FragmentComponent implements ReaderAmberFragmentInjector,
        com.teltelix.epub.reader.ReaderBirchFragmentInjector,
        com.teltelix.epub.reader.navigatetopage.NavigateToPageFragmentInjector, RbFragmentInjector,
        EpubSearchFragmentInjector, LandingFragmentInjector,
        com.galdemex.account.ui.stores.StoresFragmentInjector,
        com.galdemex.evroren.storytelui.GaldemexUiAmberFragmentInjector,
        com.galdemex.evroren.storytelui.GaldemexUiBirchFragmentInjector,
        com.galdemex.evroren.storytelui.GaldemexUiCedarFragmentInjector, GaldemexUiDuneFragmentInjector,
        GaldemexUiEmberFragmentInjector, BookmarksAmberFragmentInjector,
        com.galdemex.evroren.storytelui.bookmarks.BookmarksBirchFragmentInjector,
        com.galdemex.evroren.storytelui.bookmarks.BookmarksCedarFragmentInjector, app.chapters.inject.WdAmberFragmentInjector,
        app.chapters.inject.WdBirchFragmentInjector, com.galdemex.evroren.storytelui.newplaybackspeed.NewPlaybackSpeedFragmentInjector,
        ZdFragmentInjector, AeFragmentInjector,
        com.galdemex.evroren.storytelui.nextbook.NextBookFragmentInjector, playbackspeed.model.CeFragmentInjector,
        com.galdemex.evroren.storytelui.player.PlayerFragmentInjector, QeFragmentInjector,
        sleeptimer4.ReFragmentInjector, com.galdemex.authentication.ui.AuthenticationFragmentInjector, BadgeFragmentInjector,
        com.galdemex.base.share.ShareFragmentInjector,
        com.galdemex.bookreviews.comments.features.commentList.CommentListFragmentInjector,
        com.galdemex.bookreviews.emotions.features.list.EmotionListFragmentInjector, bookreviews.QnFragmentInjector,
        com.galdemex.bookreviews.reviews.modules.createreview.CreateReviewAmberFragmentInjector,
        com.galdemex.bookreviews.reviews.modules.createreview.CreateReviewBirchFragmentInjector,
        ReportReviewFragmentInjector,
        com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListFragmentInjector,
        VelleNexFragmentInjector,
        com.galdemex.emailverification.ui.error.EmailVerificationErrorFragmentInjector,
        com.galdemex.emailverification.ui.result.EmailVerificationResultFragmentInjector, app.emailverification.di.ApFragmentInjector,
        com.galdemex.enthusiast.EnthusiastProgramFragmentInjector, com.galdemex.enthusiast.faq.EnthusiastProgramFAQFragmentInjector,
        com.galdemex.feature.deadend.DeadEndAmberFragmentInjector,
        com.galdemex.feature.deadend.DeadEndBirchFragmentInjector,
        com.galdemex.feature.diagnostics.DiagnosticsFragmentInjector,
        com.galdemex.inspirational_pages.AlriFenFragmentInjector,
        com.galdemex.interestpicker.interestpicker.InterestPickerFragmentInjector,
        com.galdemex.interestpicker.interestpickerprogress.InterestPickerProgressFragmentInjector,
        com.galdemex.kids.passcode.PasscodeFragmentInjector,
        com.galdemex.languages.ui.picker.LanguagePickerFragmentInjector,
        com.galdemex.miniplayer.player.MiniPlayerFragmentInjector,
        com.galdemex.miniplayer.player.MiniPlayerPlayerFragmentInjector,
        com.galdemex.mylibrary.storytelui.MyLibraryFragmentInjector, com.galdemex.mystats.ui.MyStatsFragmentInjector,
        com.galdemex.notificationscenter.NotificationsCenterFragmentInjector,
        com.galdemex.offlinebooks.ui.OfflineBooksFragmentInjector,
        com.galdemex.profile.cropper.CropperFragmentInjector,
        com.galdemex.profile.followers.ui.FollowersFragmentInjector,
        com.galdemex.profile.info.ProfileInfoFragmentInjector,
        com.galdemex.profile.main.ProfileMainAmberFragmentInjector,
        com.galdemex.profile.main.ProfileMainBirchFragmentInjector, ProfileMainCedarFragmentInjector,
        navigation.imagecropper.XrFragmentInjector, YrFragmentInjector,
        com.galdemex.profile.userFollowings.ui.UserFollowingsFragmentInjector,
        com.galdemex.draretra.ui.CreateGoalFragmentInjector,
        com.galdemex.draretra.ui.DrareTraFragmentInjector,
        com.galdemex.draretra.ui.EntryFragmentInjector,
        com.galdemex.draretra.ui.GoalCompleteFragmentInjector,
        com.galdemex.draretra.ui.GoalSetFragmentInjector, ShowGoalFragmentInjector,
        com.galdemex.search.SearchAmberFragmentInjector, com.galdemex.search.SearchBirchFragmentInjector,
        com.galdemex.settings.account.AccountSettingsFragmentInjector,
        com.galdemex.settings.app.AppSettingsAmberFragmentInjector,
        com.galdemex.settings.app.AppSettingsBirchFragmentInjector,
        com.galdemex.settings.privacy.PrivacyFragmentInjector,
        com.galdemex.settings.subsettings.settings.SubSettingsFragmentInjector,
        com.galdemex.subscriptions.referfriend.ReferFriendAmberFragmentInjector,
        com.galdemex.subscriptions.referfriend.ReferFriendBirchFragmentInjector,
        com.galdemex.subscriptions.referfriend.howdoesitwork.HowDoesItWorkFragmentInjector,
        com.galdemex.subscriptions.storytelui.multisubscription.MultiSubscriptionFragmentInjector,
        com.galdemex.subscriptions.storytelui.subscriptionsales.SubscriptionSalesFragmentInjector,
        com.galdemex.subscriptions.storytelui.velnerel.VelneRelFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.UpgradeAmberFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.UpgradeBirchFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.UpgradeCedarFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.UpgradeDuneFragmentInjector,
        com.galdemex.terms.ui.TermsFragmentInjector, app.timelimited.di.FuFragmentInjector, contextmenu.QuAmberFragmentInjector,
        contextmenu.QuBirchFragmentInjector, com.galdemex.useragreement.ui.UserAgreementFragmentInjector,
        com.galdemex.vertical_lists.SyraFenAmberFragmentInjector,
        com.galdemex.vertical_lists.SyraFenBirchFragmentInjector,
        com.galdemex.renrivel.ui.RenriVelInjector, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        grit.galdemex.mod.features.bookshelf.BookshelfFragmentInjector, app.share2.TxFragmentInjector {

    @Subcomponent.Builder
    interface FragmentComponentBuilder
            extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        /**
         * The fragment given here is injectable as Fragment in this graph only, and must be set
         * before build.
         */
        @Override
        @BindsInstance
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
}
