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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.g_2;

import app.preferences.admin.FmViewModelKeyModule;

import draretra.di.HsEmberViewModelKeyModule;

import app.backdoor.KcViewModelKeyModule;

import bookreviews.QnViewModelKeyModule;

import app.subcomponents.SingletonComponentBuilder;

/**
 * Activity-retained subcomponent, a child of ApplicationComponent through ViewModelModule, so
 * these modules can use every root binding but the root cannot see theirs. Most modules here
 * contribute ViewModel bindings, and MainActivityModule makes MainActivityComponent a child, so
 * activity, fragment and view graphs all inherit from this one. Order in the list does not matter
 * to Dagger, but each key may be bound only once across this component and its ancestors.
 * MyStatsViewModelClassNameModule adds an unqualified String, so any other module here or above
 * that provides a plain String clashes at compile time. Removing a module drops its bindings for
 * every child too, and any injection point below that needs them fails to compile.
 * ActivityComponentBuilderEntryPoint is how ActivityComponentManager reaches the activity builder.
 * ActivityRetainedLifecycleEntryPoint exposes this graph's retained lifecycle.
 */
@Subcomponent(
        modules = {
                AdminPageViewModelKeyModule.class,
                FmViewModelKeyModule.class,
                SelvaLiaViewModelNameModule.class,
                app.preferences.GmViewModelKeyModule.class,
                AppSettingsViewModelKeyModule.class,
                com.galdemex.evroren.AudioAndEpubViewModelKeyModule.class,
                audio.TcViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.AudioPlayerViewModelNameModule.class,
                KcViewModelKeyModule.class,
                com.galdemex.badges.model.BadgeTokenKeyModule.class,
                com.galdemex.badges.model.BadgeViewModelKeyModule.class,
                book.cache.OxViewModelKeyModule.class,
                yj.YjAmberViewModelKeyModule.class,
                ln.LnViewModelKeyModule.class,
                bookvalidation.FeViewModelKeyModule.class,
                grit.galdemex.mod.features.bookshelf.BookshelfViewModelKeyModule.class,
                BottomNavigationViewModelNameModule.class,
                app.comments2.InViewModelKeyModule.class,
                app.pelsatia.AkAmberViewModelKeyModule.class,
                com.galdemex.vellenex.viewmodels.VelleNexViewModelKeyModule.class,
                ControlPanelViewModelKeyModule.class,
                draretra.di.HsAmberViewModelKeyModule.class,
                bookmarks.ui.UeAmberViewModelKeyModule.class,
                com.galdemex.feature.diagnostics.DiagnosticsViewModelNameModule.class,
                com.galdemex.base.consumable.DownloadConsumableKeyModule.class,
                emailverification.di.CpAmberViewModelKeyModule.class,
                EmotionListViewModelNameModule.class,
                com.galdemex.enthusiast.faq.EnthusiastProgramFAQViewModelNameModule.class,
                EnthusiastProgramViewModelNameModule.class,
                draretra.di.HsBirchViewModelKeyModule.class,
                app.reader.LbViewModelKeyModule.class,
                featureflags2.QpViewModelKeyModule.class,
                lv.LvAmberViewModelKeyModule.class,
                brareto.BdViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewModelKeyModule.class,
                com.galdemex.profile.followers.ui.FollowerListViewModelKeyModule.class,
                com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModelNameModule.class,
                draretra.di.HsCedarViewModelKeyModule.class,
                draretra.di.HsDuneViewModelKeyModule.class,
                g_2.class,
                app.howitworks.ZjViewModelKeyModule.class,
                app.update.AwViewModelKeyModule.class,
                com.galdemex.inspirational_pages.InspirationalPageViewModelNameModule.class,
                app.interest.GjViewModelKeyModule.class,
                com.galdemex.account.ui.landing.LandingViewModelKeyModule.class,
                LanguagesPickerViewModelKeyModule.class,
                com.galdemex.base.analytics.LoginAnalyticsKeyModule.class,
                js.JsViewModelKeyModule.class,
                com.galdemex.authentication.ui.login.LoginViewModelNameModule.class,
                app.logout.YrAmberViewModelKeyModule.class,
                AppViewModelKeyModule.class,
                com.galdemex.miniplayer.player.MiniPlayerFragmentViewModelNameModule.class,
                evroren.mixturemode.di.HeViewModelKeyModule.class,
                subscriptions.di.XjViewModelKeyModule.class,
                com.galdemex.mylibrary.MyLibraryDSViewModelNameModule.class,
                app.bookshelf.ui.SqViewModelKeyModule.class,
                mystats.di.MyStatsViewModelClassNameModule.class,
                com.galdemex.evroren.nextbook.NextBookViewModelKeyModule.class,
                app.audioplayer.session.Y3ViewModelKeyModule.class,
                download.AiViewModelKeyModule.class,
                QnViewModelKeyModule.class,
                com.galdemex.kids.passcode.PasscodeViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.newplaybackspeed.PlaybackSpeedViewModelNameModule.class,
                playbackspeed.model.CeViewModelKeyModule.class,
                PlayerSleepTimerViewModelKeyModule.class,
                com.galdemex.evroren.storytelui.player.PlayerViewModelKeyModule.class,
                app.sync.di.MeViewModelKeyModule.class,
                app.position.GdViewModelKeyModule.class,
                ixdenia.BfViewModelKeyModule.class,
                com.galdemex.settings.privacy.ui.PrivacyViewModelNameModule.class,
                profile5.VrViewModelKeyModule.class,
                com.galdemex.profile.main.ProfilePageViewModelKeyModule.class,
                com.galdemex.profile.main.reviews.ProfileReviewsViewModelClassNameModule.class,
                app.logout.YrBirchViewModelKeyModule.class,
                app.logout.YrCedarViewModelKeyModule.class,
                com.galdemex.profile.main.ProfileViewModelKeyModule.class,
                promobanner.LcAmberViewModelKeyModule.class,
                PublicProfileViewModelKeyModule.class,
                com.galdemex.purchase.viewmodels.PurchaseViewModelClassNameModule.class,
                HsEmberViewModelKeyModule.class,
                com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewViewModelKey.class,
                emailverification.di.CpBirchViewModelKeyModule.class,
                download.resume.QiViewModelKeyModule.class,
                com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModelKey.class,
                com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModelNameModule.class,
                ReviewsViewModelKeyModule.class,
                com.teltelix.epub.reader.search.SearchViewModelModule.class,
                app.search.model.RsAmberViewModelKeyModule.class,
                app.search.model.RsBirchViewModelKeyModule.class,
                com.example.feature_shake_feedback.ShakeFeedbackViewModelKeyModule.class,
                ux.UxAmberViewModelKeyModule.class,
                audio.share.LeViewModelKeyModule.class,
                com.galdemex.base.share.ShareViewModelKeyModule.class,
                com.galdemex.authentication.ui.signup.SignUpViewModelNameModule.class,
                sleeptimer6.ZdViewModelKeyModule.class,
                app.quarovia.AeViewModelKeyModule.class,
                sleeptimer4.ReViewModelKeyModule.class,
                time.picker.SdViewModelKeyModule.class,
                pt.PtViewModelKeyModule.class,
                MainActivityModule.class,
                ViewModelComponentModule.class,
                SubSettingsViewModelNameModule.class,
                promobanner.LcBirchViewModelKeyModule.class,
                com.galdemex.feature.deadend.SubscriptionDeadEndViewModelNameModule.class,
                com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModelKeyModule.class,
                app.pelsatia.AkBirchViewModelKeyModule.class,
                purchase.BkViewModelKeyModule.class,
                eu.EuViewModelKeyModule.class,
                com.galdemex.settings.app.themeselection.ThemeSelectionViewModelNameModule.class,
                app.pelsatia.AkCedarViewModelKeyModule.class,
                app.timelimited.di.FuViewModelKeyModule.class,
                app.pelsatia.AkDuneViewModelKeyModule.class,
                tu.TuViewModelKeyModule.class,
                ux.UxBirchViewModelKeyModule.class,
                app.reviews3.WnViewModelKeyModule.class,
                com.galdemex.vellenex.viewmodels.TrailerViewModelKeyModule.class,
                useragreement.AvViewModelKeyModule.class,
                bookmarks.ui.UeBirchViewModelKeyModule.class,
                userfollowing.ZrViewModelKeyModule.class,
                com.galdemex.profile.info.UserInfoViewModelKeyModule.class,
                userprofile.AoViewModelKeyModule.class,
                lv.LvBirchViewModelKeyModule.class,
                yj.YjBirchViewModelKeyModule.class,
                rv.RvViewModelKeyModule.class})
public abstract class ViewModelComponent implements uv.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, util.GeneratedComponent {

    // Declares nothing of its own and binds no instance; all builder methods come from
    // SingletonComponentBuilder.
    @Subcomponent.Builder
    interface ViewModelComponentBuilder extends SingletonComponentBuilder {
    }
}
