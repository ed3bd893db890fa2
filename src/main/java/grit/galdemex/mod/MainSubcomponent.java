/*
 * Declares the Dagger subcomponent from which ViewModels are built: the annotation lists the
 * modules whose bindings it holds, and implementing Hilt's ViewModelComponent gives those bindings
 * that component's scope. Through HiltViewModelFactory.ViewModelFactoriesEntryPoint it exposes the
 * map of ViewModel providers that modules such as MainViewModelModule fill with @IntoMap and
 * @StringKey entries keyed by a class name string. Dagger rejects at compile time a graph where
 * two modules put the same key into that map, so each key may appear only once across the list.
 * Classes sharing a simple name, such as the two QuaroViaViewModelModule entries, are told apart
 * by their fully qualified names.
 */
package grit.galdemex.mod;

import androidx.lifecycle.SavedStateHandle;

import backdoor.BackdoorViewModelModule;

import com.galdemex.evroren.storytelui.player.PlayerSleepTimerViewModelModule;
import com.galdemex.bookreviews.emotions.features.list.EmotionListViewModelModule;
import com.galdemex.enthusiast.EnthusiastProgramViewModelModule;
import com.galdemex.feature.selvalia.ui.SelvaLiaViewModelModule;
import com.galdemex.languages.ui.picker.LanguagesPickerModule;
import com.galdemex.navigation.bottom.BottomNavigationModule;
import com.galdemex.profile.main.ReviewsViewModelModule;
import com.galdemex.profile.main.PublicProfileViewModelModule;
import com.galdemex.settings.app.AdminPageViewModelModule;
import com.galdemex.settings.app.AppSettingsViewModelModule;
import com.galdemex.settings.app.ControlPanelViewModelModule;
import com.galdemex.settings.subsettings.settings.SubSettingsViewModelModule;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;

import bookreviews.OptionsViewModelModule;

import draretra.di.GoalViewModelModule;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Subcomponent that holds the ViewModel binding modules.
 */
@Subcomponent(modules = {
		AdminPageViewModelModule.class,
		app.preferences.admin.AdminPreferencesViewModelModule.class,
		SelvaLiaViewModelModule.class,
		app.preferences.AppPreferencesViewModelModule.class,
		AppSettingsViewModelModule.class,
		com.galdemex.evroren.AudioAndEpubViewModelModule.class,
		audio.AudioViewModelModule.class,
		com.galdemex.evroren.storytelui.AudioPlayerViewModelModule.class,
		BackdoorViewModelModule.class,
		com.galdemex.badges.model.BadgeTokenBindingModule.class,
		com.galdemex.badges.model.BadgeViewModelBindingModule.class,
		bookcache.BookCacheModule.class,
		progress.ProgressModule.class,
		lists.ListModule.class,
		feed.FeedModule.class,
		grit.storytel.mod.features.bookshelf.BookshelfBindingModule.class,
		BottomNavigationModule.class,
		comments.CommentsModule.class,
		app.pelsatia.ConfirmationPageViewModelModule.class,
		com.galdemex.vellenex.viewmodels.VelleNexViewModelModule.class,
		com.galdemex.zalvarex.viewmodels.ZalvaRexMenuViewModelModule.class,
		ControlPanelViewModelModule.class,
		draretra.di.CreateGoalViewModelModule.class,
		bookmarks.BookmarksViewModelModule.class,
		diagnostics.DiagnosticsModule.class,
		com.galdemex.feature.diagnostics.DiagnosticsViewModelModule.class,
		com.galdemex.base.consumable.DownloadConsumableBindingModule.class,
		emailverification.di.EmailVerificationViewModelModule.class,
		EmotionListViewModelModule.class,
		com.galdemex.enthusiast.faq.EnthusiastProgramFAQViewModelModule.class,
		EnthusiastProgramViewModelModule.class,
		draretra.di.EntryViewModelModule.class,
		app.reader.EpubParserViewModelModule.class,
		featureflags2.FeatureFlagsViewModelModule.class,
		misc.MiscModule.class,
		brareto.BrareToBindingModule.class,
		com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookViewModelModule.class,
		com.galdemex.profile.followers.ui.FollowerListViewModelModule.class,
		com.galdemex.authentication.ui.forgotpassword.ForgotPasswordViewModelModule.class,
		draretra.di.GoalSetViewModelModule.class,
		GoalViewModelModule.class,
		HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
		app.howitworks.HowDoesItWorkViewModelModule.class,
		app.update.InAppUpdatesModule.class,
		com.galdemex.inspirational_pages.InspirationalPageViewModelModule.class,
		app.interest.InterestPickerViewModelModule.class,
		com.galdemex.account.ui.landing.LandingModule.class,
		LanguagesPickerModule.class,
		com.galdemex.base.analytics.LoginAnalyticsBindingModule.class,
		jsbridge.JsBridgeModule.class,
		com.galdemex.authentication.ui.login.LoginViewModelModule.class,
		account.LogoutViewModelModule.class,
		MainViewModelModule.class,
		com.galdemex.miniplayer.player.MiniPlayerFragmentViewModelModule.class,
		evroren.mixturemode.di.MixtureModeViewModelModule.class,
		subscriptions.di.MultiSubscriptionViewModelModule.class,
		com.galdemex.mylibrary.MyLibraryDSViewModelModule.class,
		app.bookshelf.ui.JalneZoViewModelModule.class,
		mystats.di.MyStatsViewModelModule.class,
		com.galdemex.renrivel.viewmodels.RenriVelViewModelModule.class,
		com.galdemex.evroren.nextbook.NextBookViewModelModule.class,
		app.audioplayer.session.NowPlayingViewModelModule.class,
		download.OfflineBooksViewModelModule.class,
		OptionsViewModelModule.class,
		com.galdemex.kids.passcode.PasscodeModule.class,
		com.galdemex.evroren.storytelui.newplaybackspeed.PlaybackSpeedViewModelModule.class,
		playbackspeed.PlaybackSpeedModelModule.class,
		PlayerSleepTimerViewModelModule.class,
		com.galdemex.evroren.storytelui.player.PlayerViewModelModule.class,
		app.sync.di.ViewModelBindingModule.class,
		app.position.PositionViewModelModule.class,
		ixdenia.PreviewAccountBindingModule.class,
		com.galdemex.settings.privacy.ui.PrivacyViewModelModule.class,
		profilesettings.ProfileSettingsViewModelModule.class,
		com.galdemex.profile.main.ProfileViewModelModule.class,
		com.galdemex.profile.main.ProfilePageViewModelModule.class,
		com.galdemex.profile.main.reviews.ProfileReviewsViewModelModule.class,
		account.LogoutEventsModule.class,
		com.galdemex.profile.main.LogoutRevalidationModule.class,
		promobanner.PromoBannerAnalyticsViewModelModule.class,
		PublicProfileViewModelModule.class,
		com.galdemex.purchase.viewmodels.PurchaseViewModelModule.class,
		draretra.di.DrareTraViewModelModule.class,
		com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewModule.class,
		emailverification.di.ResultViewModelModule.class,
		download.resume.ResumeDownloadsViewModelModule.class,
		com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListModule.class,
		com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModelModule.class,
		ReviewsViewModelModule.class,
		com.teltelix.epub.reader.search.SearchViewModelBindingModule.class,
		search.SearchModelModule.class,
		search.SearchResultModule.class,
		com.example.feature_shake_feedback.SendFeedbackModule.class,
		com.example.feature_shake_feedback.ShakeFeedbackViewModelModule.class,
		experience.ExperienceViewModelModule.class,
		audio.share.ShareViewModelModule.class,
		com.galdemex.base.share.ShareViewModelModule.class,
		com.galdemex.authentication.ui.signup.SignUpViewModelModule.class,
		sleeptimer6.SleepTimerViewModelModule.class,
		app.quarovia.QuaroViaViewModelModule.class,
		sleeptimer4.QuaroViaViewModelModule.class,
		timepicker.TimePickerViewModelModule.class,
		playtime.PlaytimeModule.class,
		SubSettingsViewModelModule.class,
		promobanner.SubscriptionAvailabilityViewModelModule.class,
		com.galdemex.feature.deadend.SubscriptionDeadEndViewModelModule.class,
		com.galdemex.subscriptions.storytelui.velnerel.VelneRelViewModelModule.class,
		app.pelsatia.PelsaTiaViewModelModule.class,
		purchase.PurchaseModule.class,
		region.RegionViewModelModule.class,
		com.galdemex.settings.app.themeselection.ThemeSelectionViewModelModule.class,
		app.pelsatia.TimeIsUpViewModelModule.class,
		app.timelimited.di.TimeLimitedViewModelModule.class,
		app.pelsatia.TimeToSpendViewModelModule.class,
		tutorial.TutorialViewModelModule.class,
		experience.ExperienceFeatureModule.class,
		app.reviews3.TopReviewsViewModelModule.class,
		com.galdemex.vellenex.viewmodels.TrailerViewModelModule.class,
		useragreement.UserAgreementModule.class,
		bookmarks.BookmarksEventsModule.class,
		following.UserFollowingViewModelModule.class,
		com.galdemex.profile.info.UserInfoViewModelModule.class,
		userprofile.UserProfileViewModelModule.class,
		misc.MiscViewModelModule.class,
		progress.ProgressViewModelModule.class,
		ratings.RatingsViewModelModule.class,
})
public abstract class MainSubcomponent
		implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

	// Builder that Dagger generates for this subcomponent; MainSubcomponentBindingModule exposes
	// it as a plain ViewModelComponentBuilder, so Hilt code that knows only that interface can
	// start a new MainSubcomponent. Each build produces a fresh subcomponent, so bindings scoped
	// to it are not shared between builds. The build method is inherited from
	// ViewModelComponentBuilder rather than declared here, and it must come after the instance
	// setter below.
	@Subcomponent.Builder
	interface MainSubcomponentBuilder extends ViewModelComponentBuilder {

		@Override
		ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle owner);
	}
}
