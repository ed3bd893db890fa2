package grit.galdemex.mod;

import com.galdemex.evroren.storytelui.player.PlayerSleepTimerViewModelKeyModule;
import com.galdemex.bookreviews.emotions.features.list.EmotionListViewModelNameModule;
import com.galdemex.enthusiast.EnthusiastProgramViewModelNameModule;
import com.galdemex.feature.selvalia.ui.SelvaLiaViewModelNameModule;
import com.galdemex.languages.ui.picker.LanguagesPickerViewModelKeyModule;
import com.galdemex.navigation.bottom.BottomNavigationViewModelNameModule;
import com.galdemex.profile.main.ReviewsViewModelKeyModule;
import com.galdemex.profile.main.PublicProfileViewModelKeyModule;
import com.galdemex.settings.app.AdminPageViewModelKeyModule;
import com.galdemex.settings.app.AppSettingsViewModelKeyModule;
import com.galdemex.settings.app.ControlPanelViewModelKeyModule;
import com.galdemex.settings.subsettings.settings.SubSettingsViewModelNameModule;

import dagger.Subcomponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import app.preferences.admin.AdminPreferencesViewModelNameModule;

import draretra.di.DrareTraViewModelClassNameModule;

import app.backdoor.BackdoorViewModelKeyModule;

import bookreviews.OptionsViewModelNameModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Activity-retained subcomponent, a child of ApplicationComponent through ViewModelModule, so
 * these modules can use every root binding but the root cannot see theirs. Most modules here
 * contribute ViewModel bindings, and MainActivityModule makes MainActivityComponent a child, so
 * activity, fragment and view graphs all inherit from this one. Order in the list does not matter
 * to Dagger, but each key may be bound only once across this component and its ancestors.
 * The key modules add each ViewModel's class name to the HiltViewModelMap.KeySet set. Removing a module drops its bindings for
 * every child too, and any injection point below that needs them fails to compile.
 * ActivityComponentBuilderEntryPoint is how ActivityComponentManager reaches the activity builder.
 * ActivityRetainedLifecycleEntryPoint exposes this graph's retained lifecycle.
 */
@Subcomponent(
        modules = {
                AdminPageViewModelKeyModule.class,
                AdminPreferencesViewModelNameModule.class,
                SelvaLiaViewModelNameModule.class,
                app.preferences.AppPreferencesViewModelKeyModule.class,
                AppSettingsViewModelKeyModule.class,
                com.galdemex.evroren.AudioAndEpubViewModelKeyModule.class,
                audio.IxbeLiaViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.AudioPlayerViewModelNameModule.class,
                BackdoorViewModelKeyModule.class,
                com.galdemex.badges.model.BadgeTokenKeyModule.class,
                com.galdemex.badges.model.BadgeViewModelKeyModule.class,
                book.cache.BookDetailsCacheViewModelKeyModule.class,
                yj.BookRecommendationViewModelKeyModule.class,
                ln.BookStatusViewModelKeyModule.class,
                bookvalidation.BookValidationViewModelKeyModule.class,
                grit.storytel.mod.features.bookshelf.BookshelfViewModelNameModule.class,
                BottomNavigationViewModelNameModule.class,
                app.comments2.CommentsListViewModelKeyModule.class,
                app.pelsatia.ConfirmationPageViewModelNameModule.class,
                com.galdemex.vellenex.viewmodels.VelleNexViewModelKeyModule.class,
                com.galdemex.zalvarex.viewmodels.ZalvaRexMenuViewModelKeyModule.class,
                ControlPanelViewModelKeyModule.class,
                draretra.di.CreateGoalViewModelClassNameModule.class,
                bookmarks.ui.CreateUserBookmarkViewModelKeyModule.class,
                com.galdemex.feature.diagnostics.DiagnosticsViewModelNameModule.class,
                com.galdemex.base.consumable.DownloadConsumableKeyModule.class,
                emailverification.di.EmailVerificationViewModelKeyModule.class,
                EmotionListViewModelNameModule.class,
                com.galdemex.enthusiast.faq.EnthusiastProgramFAQViewModelNameModule.class,
                EnthusiastProgramViewModelNameModule.class,
                draretra.di.EntryViewModelClassNameModule.class,
                app.reader.EpubParserViewModelKey.class,
                featureflags2.FeatureFlagsViewModelNameModule.class,
                lv.FilterSortViewModelKeyModule.class,
                brareto.BrareToNameModule.class,
                com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewModelKeyModule.class,
                com.galdemex.profile.followers.ui.FollowerListViewModelKeyModule.class,
                com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModelNameModule.class,
                draretra.di.GoalSetViewModelClassNameModule.class,
                draretra.di.GoalViewModelClassNameModule.class,
                HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                app.howitworks.HowDoesItWorkViewModelNameModule.class,
                app.update.InAppUpdatesViewModelName.class,
                com.galdemex.inspirational_pages.InspirationalPageViewModelNameModule.class,
                app.interest.InterestPickerViewModelKeyModule.class,
                com.galdemex.account.ui.landing.LandingViewModelKeyModule.class,
                LanguagesPickerViewModelKeyModule.class,
                com.galdemex.base.analytics.LoginAnalyticsKeyModule.class,
                js.LoginRevalidationViewModelKeyModule.class,
                com.galdemex.authentication.ui.login.LoginViewModelNameModule.class,
                app.logout.LogoutViewModelKeyModule.class,
                MainViewModelKeyModule.class,
                com.galdemex.miniplayer.player.MiniPlayerFragmentViewModelNameModule.class,
                evroren.mixturemode.di.MixtureModeViewModelClassNameModule.class,
                subscriptions.di.MultiSubscriptionViewModelNameModule.class,
                com.galdemex.mylibrary.MyLibraryDSViewModelNameModule.class,
                app.bookshelf.ui.JalneZoViewModelKeyModule.class,
                mystats.di.MyStatsViewModelClassNameModule.class,
                com.galdemex.renrivel.viewmodels.RenriVelViewModelClassNameModule.class,
                com.galdemex.evroren.nextbook.NextBookViewModelKeyModule.class,
                app.audioplayer.session.NowPlayingViewModelNameModule.class,
                download.OfflineBooksViewModelNameModule.class,
                OptionsViewModelNameModule.class,
                com.galdemex.kids.passcode.PasscodeViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.newplaybackspeed.PlaybackSpeedViewModelNameModule.class,
                playbackspeed.model.PlaybackSpeedViewModelKeyModule.class,
                PlayerSleepTimerViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.player.PlayerViewModelKeyModule.class,
                app.sync.di.ViewModelNameModule.class,
                app.position.PositionViewModelKeyModule.class,
                ixdenia.PreviewAccountNameModule.class,
                com.galdemex.settings.privacy.ui.PrivacyViewModelNameModule.class,
                profile5.ProfileItemViewModelKeyModule.class,
                com.galdemex.profile.main.ProfilePageViewModelKeyModule.class,
                com.galdemex.profile.main.reviews.ProfileReviewsViewModelClassNameModule.class,
                app.logout.ProfileSettingsViewModelKeyModule.class,
                app.logout.ProfileSettingsViewModelNewKeyModule.class,
                com.galdemex.profile.main.ProfileViewModelKeyModule.class,
                promobanner.PromoBannerAnalyticsViewModelKey.class,
                PublicProfileViewModelKeyModule.class,
                com.galdemex.purchase.viewmodels.PurchaseViewModelClassNameModule.class,
                DrareTraViewModelClassNameModule.class,
                com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewViewModelKey.class,
                emailverification.di.ResultViewModelKeyModule.class,
                download.resume.ResumeDownloadsViewModelNameModule.class,
                com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModelKey.class,
                com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModelNameModule.class,
                ReviewsViewModelKeyModule.class,
                com.teltelix.epub.reader.search.SearchViewModelModule.class,
                app.search.model.SearchViewModelKeyModule.class,
                app.search.model.SearchViewPagerViewModelKeyModule.class,
                com.example.feature_shake_feedback.ViewModelKeyModule.class,
                ux.ShareMenuViewModelKeyModule.class,
                audio.share.ShareViewModelKey.class,
                com.galdemex.base.share.ShareViewModelKeyModule.class,
                com.galdemex.authentication.ui.signup.SignUpViewModelNameModule.class,
                sleeptimer6.SleepTimerViewModelNameModule.class,
                app.quarovia.QuaroViaViewModelNameModule.class,
                sleeptimer4.QuaroViaViewModelNameModule.class,
                time.picker.SleepTimerViewModelKeyModule.class,
                pt.StorePickerViewModelKeyModule.class,
                MainActivityModule.class,
                MainSubcomponentBindingModule.class,
                SubSettingsViewModelNameModule.class,
                promobanner.SubscriptionAvailabilityViewModelKey.class,
                com.galdemex.feature.deadend.SubscriptionDeadEndViewModelNameModule.class,
                com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModelKeyModule.class,
                app.pelsatia.PelsaTiaViewModelNameModule.class,
                purchase.SubscriptionViewModelKeyModule.class,
                eu.TermsAndConditionsViewModelKeyModule.class,
                com.galdemex.settings.app.themeselection.ThemeSelectionViewModelNameModule.class,
                app.pelsatia.TimeIsUpViewModelNameModule.class,
                app.timelimited.di.TimeLimitedViewModelNameModule.class,
                app.pelsatia.TimeToSpendViewModelNameModule.class,
                tu.TuViewModelKeyModule.class,
                ux.EmptyViewModelKeyModule.class,
                app.reviews3.TopReviewsClassNameModule.class,
                com.galdemex.vellenex.viewmodels.TrailerViewModelKeyModule.class,
                useragreement.UserAgreementViewModelName.class,
                bookmarks.ui.UserBookmarkListViewModelKeyModule.class,
                userfollowing.UserFollowingListViewModelKeyModule.class,
                com.galdemex.profile.info.UserInfoViewModelKeyModule.class,
                userprofile.UserProfileViewModelClassNameModule.class,
                lv.VerticalListViewModelKeyModule.class,
                yj.WelcomeInviteeViewModelKeyModule.class,
                rv.ZalvaRexViewModelKeyModule.class})
@ActivityRetainedScoped
public abstract class ViewModelComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    // Declares nothing of its own; all builder methods, the saved-state holder setter among them, come from
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface ViewModelComponentBuilder extends ActivityRetainedComponentBuilder {
    }
}
