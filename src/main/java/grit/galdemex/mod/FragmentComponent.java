/*
 * Fragment-level subcomponent: one graph per fragment, built from the fragment instance and
 * carrying injection methods for every fragment type in its implements list. FragmentModule
 * declares it as a child, and MainActivityComponent includes FragmentModule, so the fragment graph
 * sits under the activity, activity-retained and root graphs and can use all their bindings. Its
 * own modules add bindings visible only here and in nothing above. The builder must receive the
 * fragment before build(), which makes that fragment injectable as Fragment throughout this graph.
 * A fragment type whose injector interface is absent from the list has no inject method on this
 * component.
 */
package grit.galdemex.mod;

import app.quarovia.QuaroViaDialogInjector;

import androidx.fragment.app.Fragment;

import com.teltelix.epub.reader.NavigationInjector;
import com.teltelix.epub.reader.search.SearchFragmentInjector;
import com.galdemex.account.ui.landing.LandingFragment_GeneratedInjector;
import com.galdemex.evroren.storytelui.bookmarks.UserBookmarksCreateFragmentInjector;
import com.galdemex.evroren.storytelui.TeltelixReaderSettingsFragmentInjector;
import com.galdemex.evroren.storytelui.TeltelixEpubReaderFragmentInjector;
import com.galdemex.badges.ui.BadgeFragmentInjector;
import com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewFragmentInjector;
import com.galdemex.vellenex.VelleNexFragmentInjector;
import com.galdemex.profile.main.ReviewsFragmentInjector;
import com.galdemex.draretra.ui.ShowGoalFragmentInjector;

import dagger.BindsInstance;
import dagger.Subcomponent;


import app.audio.di.EpubReaderModule;
import app.audio.di.EvroRenFragmentModule;

import sleeptimer3.SleepTimerFragmentInjector;

import app.reader2.ReaderFragmentComponent;

import logout.ProfileSettingsFragmentInjector;

import sleeptimer6.SleepTimerDialogFragmentInjector;

/**
 * These five modules bind only inside the fragment graph; a key they bind must not already be
 * bound in an ancestor graph, or Dagger reports a duplicate binding at compile time. Besides the
 * per-fragment injectors, the implements list carries Hilt's FragmentComponent marker and the
 * FragmentEntryPoint through which DefaultViewModelFactories builds the default ViewModel factory
 * for fragments. Removing an injector interface removes its inject method, so any fragment still
 * cast to it fails.
 */
@Subcomponent(modules = {EpubReaderModule.class, EvroRenFragmentModule.class, navigation.NavigationModule.class,
        ViewSubcomponentBindingModule.class, ix.IxFragmentModule.class})
public abstract class FragmentComponent implements NavigationInjector,
        com.teltelix.epub.reader.TableOfContentInjector,
        com.teltelix.epub.reader.navigatetopage.NavigateToPageDialogComponent, ReaderFragmentComponent,
        SearchFragmentInjector, LandingFragment_GeneratedInjector,
        com.galdemex.account.ui.stores.StorePickerFragment_GeneratedInjector,
        com.galdemex.evroren.storytelui.AudioAndEpubFragmentInjector,
        com.galdemex.evroren.storytelui.AudioPlayerFragmentInjector,
        com.galdemex.evroren.storytelui.SearchInEbookFragmentInjector, TeltelixEpubReaderFragmentInjector,
        TeltelixReaderSettingsFragmentInjector, UserBookmarksCreateFragmentInjector,
        com.galdemex.evroren.storytelui.bookmarks.UserBookmarksFragmentInjector,
        com.galdemex.evroren.storytelui.bookmarks.UserBookmarksListFragmentInjector, app.chapters.inject.EpubChaptersFragmentInjector,
        app.chapters.inject.IxbeLiaFragmentInjector, com.galdemex.evroren.storytelui.newplaybackspeed.PlaybackSpeedDialogFragmentInjector,
        SleepTimerDialogFragmentInjector, QuaroViaDialogInjector,
        com.galdemex.evroren.storytelui.nextbook.NextBookFragmentInjector, playbackspeed.model.PlaybackSpeedFragmentInjector,
        com.galdemex.evroren.storytelui.player.PlayerFragmentInjector, SleepTimerFragmentInjector,
        sleeptimer4.QuaroViaComponent, com.galdemex.authentication.ui.AuthenticationFragmentInjector, BadgeFragmentInjector,
        com.galdemex.base.share.ShareFragmentInjector,
        com.galdemex.bookreviews.comments.features.commentList.CommentListFragmentInjector,
        com.galdemex.bookreviews.emotions.features.list.EmotionListFragmentInjector, bookreviews.OptionsDialogFragmentInjector,
        com.galdemex.bookreviews.reviews.modules.createreview.CreateReviewFragmentInjector,
        com.galdemex.bookreviews.reviews.modules.createreview.ReviewInfoFragmentInjector,
        ReportReviewFragmentInjector,
        com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListFragmentInjector,
        VelleNexFragmentInjector,
        com.galdemex.emailverification.ui.error.EmailVerificationErrorInjector,
        com.galdemex.emailverification.ui.result.EmailVerificationSuccessFragmentInjector, app.emailverification.di.EmailVerificationBottomDialogInjector,
        com.galdemex.enthusiast.EnthusiastProgramFragmentInjector, com.galdemex.enthusiast.faq.EnthusiastProgramFAQFragmentInjector,
        com.galdemex.feature.deadend.SubscriptionDeadEndBottomSheetFragmentInjector,
        com.galdemex.feature.deadend.SubscriptionDeadEndScreenFragmentInjector,
        com.galdemex.feature.diagnostics.DiagnosticsFragmentInjector,
        com.galdemex.inspirational_pages.InspirationalPageFragmentInjector,
        com.galdemex.interestpicker.interestpicker.InterestPickerInjector,
        com.galdemex.interestpicker.interestpickerprogress.InterestPickerProgressInjector,
        com.galdemex.kids.passcode.PasscodeFragmentInjector,
        com.galdemex.languages.ui.picker.LanguagePickerFragmentInjector,
        com.galdemex.miniplayer.player.MiniPlayerFragmentInjector,
        com.galdemex.miniplayer.MiniPlayerControllerFragmentInjector,
        com.galdemex.mylibrary.storytelui.MyLibraryFragmentInjector, com.galdemex.mystats.ui.MyStatsFragmentInjector,
        com.galdemex.notificationscenter.NotificationsFragmentInjector,
        com.galdemex.offlinebooks.ui.BooksWithDownloadStateInjector,
        com.galdemex.profile.cropper.CropperFragmentInjector,
        com.galdemex.profile.followers.ui.FollowerListFragmentInjector,
        com.galdemex.profile.info.UserInfoFragmentInjector,
        com.galdemex.profile.main.ProfileFragmentInjector,
        com.galdemex.profile.main.PublicProfileFragmentInjector, ReviewsFragmentInjector,
        navigation.imagecropper.ProfileFragmentInjector, ProfileSettingsFragmentInjector,
        com.galdemex.profile.userFollowings.ui.UserFollowingListFragmentInjector,
        com.galdemex.draretra.ui.CreateGoalFragmentInjector,
        com.galdemex.draretra.ui.DrareTraFragmentInjector,
        com.galdemex.draretra.ui.EntryFragmentInjector,
        com.galdemex.draretra.ui.GoalCompleteFragmentInjector,
        com.galdemex.draretra.ui.GoalSetFragmentInjector, ShowGoalFragmentInjector,
        com.galdemex.search.SearchFragmentInjector, com.galdemex.search.SearchViewPagerFragmentInjector,
        com.galdemex.settings.account.AccountFragmentInjector,
        com.galdemex.settings.app.AppSettingsFragmentInjector,
        com.galdemex.settings.app.AdminPageInjector,
        com.galdemex.settings.privacy.PrivacyFragmentInjector,
        com.galdemex.settings.subsettings.settings.SubSettingsFragmentInjector,
        com.galdemex.subscriptions.referfriend.BookRecommendationFragmentInjector,
        com.galdemex.subscriptions.referfriend.WelcomeInviteeInjector,
        com.galdemex.subscriptions.referfriend.howdoesitwork.HowDoesItWorkInjector,
        com.galdemex.subscriptions.storytelui.multisubscription.MultiSubscriptionFragmentInjector,
        com.galdemex.subscriptions.storytelui.subscriptionsales.StartPurchaseFragmentInjector,
        com.galdemex.subscriptions.storytelui.velnerel.VelneRelFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.PelsaTiaFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.TimeIsUpFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.ConfirmationPageFragmentInjector,
        com.galdemex.subscriptions.storytelui.upgrade.TimeToSpendFragmentInjector,
        com.galdemex.terms.ui.TermsAndConditionsFragmentInjector, app.timelimited.di.TimeLimitedBottomSheetInjector, contextmenu.ContributorsDialogFragmentInjector,
        contextmenu.ZalvaRexFragmentInjector, com.galdemex.useragreement.ui.UserAgreementFragmentInjector,
        com.galdemex.vertical_lists.FilterSortDialogFragmentInjector,
        com.galdemex.vertical_lists.VerticalListFragmentInjector,
        com.galdemex.renrivel.ui.RenriVelInjector, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        grit.storytel.mod.features.bookshelf.BookshelfInjector, app.ShareMenuDialogFragmentInjector {

    // Reached through the FragmentComponentBuilderEntryPoint that MainActivityComponent
    // implements, with FragmentModule binding this type to Hilt's FragmentComponentBuilder.
    // Declaring no build method of its own, it inherits the parent builder's one, so the fragment
    // setter plus that inherited build() make up its whole contract.
    @Subcomponent.Builder
    interface FragmentComponentBuilder
            extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        @Override
        @BindsInstance
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
}
