/*
 * Turns a displayed Fragment into the screen name reported to analytics, or null when no name is
 * known. A built-in table pairs each listed fragment class's simple name with a readable label,
 * and entries taken from the injected settings provider are merged over it. The merged map is
 * created lazily on the first getScreenName call and then reused for every later call.
 * getFragmentName derives the table's keys and getScreenName derives the lookup key in the same
 * way, from the Java simple class name, so the two must stay in step. SearchFragment skips the
 * table and supplies its own name.
 */
package app.screens

import androidx.fragment.app.Fragment
import com.teltelix.epub.reader.search.SearchInEBookFragment
import com.teltelix.epub.reader.settings.ReaderSettingsFragment
import com.galdemex.account.ui.landing.LandingFragment
import com.galdemex.account.ui.stores.StorePickerFragment
import com.galdemex.evroren.storytelui.AudioPlayerFragment
import com.galdemex.evroren.storytelui.TeltelixEpubReaderFragment
import com.galdemex.evroren.storytelui.SearchInEbookFromAudioPlayerFragment
import com.galdemex.evroren.storytelui.bookmarks.UserBookmarksCreateFragment
import com.galdemex.evroren.storytelui.bookmarks.UserBookmarksFragment
import com.galdemex.evroren.storytelui.chapters.IxbeLiaFragment
import com.galdemex.evroren.storytelui.chapters.EpubChaptersFragment
import com.galdemex.evroren.storytelui.epub.ReaderSettingsDialogFragment
import com.galdemex.evroren.storytelui.nextbook.NextBookFragment
import com.galdemex.evroren.storytelui.player.PlayerFragment
import com.galdemex.evroren.storytelui.sleeptimer.SleepTimerFragment
import com.galdemex.base.analytics.FragmentScreenNamesProvider
import com.galdemex.base.share.ShareFragment
import com.galdemex.bookreviews.comments.features.commentList.CommentListFragment
import com.galdemex.bookreviews.emotions.features.list.EmotionListFragment
import com.galdemex.bookreviews.options.OptionsDialogFragment
import com.galdemex.bookreviews.reviews.modules.createreview.CreateReviewFragment
import com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewFragment
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListFragment
import com.galdemex.vellenex.VelleNexFragment
import com.galdemex.emailverification.ui.error.EmailVerificationErrorFragment
import com.galdemex.emailverification.ui.result.EmailVerificationSuccessFragment
import com.galdemex.emailverification.ui.verifyemail.EmailVerificationBottomDialog
import com.galdemex.enthusiast.EnthusiastProgramFragment
import com.galdemex.enthusiast.faq.EnthusiastProgramFAQFragment
import com.galdemex.feature.deadend.SubscriptionDeadEndBottomSheetFragment
import com.galdemex.feature.deadend.SubscriptionDeadEndScreenFragment
import com.galdemex.feature.diagnostics.DiagnosticsFragment
import com.galdemex.inspirational_pages.InspirationalPageFragment
import com.galdemex.interestpicker.interestpicker.InterestPickerFragment
import com.galdemex.kids.passcode.PasscodeFragment
import com.galdemex.languages.ui.picker.LanguagePickerFragment
import com.galdemex.mylibrary.storytelui.MyLibraryFragment
import com.galdemex.mystats.ui.MyStatsFragment
import com.galdemex.notificationscenter.NotificationsFragment
import com.galdemex.offlinebooks.ui.BooksWithDownloadStateFragment
import com.galdemex.profile.followers.ui.FollowerListFragment
import com.galdemex.profile.main.ProfileFragment
import com.galdemex.profile.main.PublicProfileFragment
import com.galdemex.profile.main.ReviewsFragment
import com.galdemex.profile.userFollowings.ui.UserFollowingListFragment
import com.galdemex.draretra.ui.CreateGoalFragment
import com.galdemex.draretra.ui.GoalCompleteFragment
import com.galdemex.draretra.ui.DrareTraFragment
import com.galdemex.draretra.ui.ShowGoalFragment
import com.galdemex.search.SearchFragment
import com.galdemex.settings.account.AccountFragment
import com.galdemex.settings.app.AppSettingsFragment
import com.galdemex.settings.subsettings.settings.SubSettingsFragment
import com.galdemex.subscriptions.storytelui.multisubscription.MultiSubscriptionFragment
import com.galdemex.subscriptions.storytelui.subscriptionsales.StartPurchaseFragment
import com.galdemex.subscriptions.storytelui.velnerel.VelneRelFragment
import com.galdemex.subscriptions.storytelui.upgrade.PelsaTiaFragment
import com.galdemex.terms.ui.TermsAndConditionsFragment
import com.galdemex.zalvarex.ZalvaRexFragment
import com.galdemex.useragreement.ui.UserAgreementFragment
import com.galdemex.vertical_lists.FilterSortDialogFragment
import com.galdemex.vertical_lists.VerticalListFragment
import com.galdemex.renrivel.ui.RenriVelFragment
import grit.storytel.mod.features.bookshelf.BookshelfFragment
import grit.galdemex.mod.share.ShareMenuDialogFragment
import javax.inject.Inject
import settings.source.SettingsProvider
import kotlin.reflect.KClass

/**
 * Screen name for analytics.
 */
class FragmentScreenNames @Inject constructor(
    private val timeLimitedAnalytics: SettingsProvider
) : FragmentScreenNamesProvider {

    // Keyed by the fragment's simple class name; time-limited entries are appended last
    private val screenNames: Map<String, String> by lazy {
        // Built once, on the first lookup, so settings is read a single time and later
        // changes to those settings are not seen by this instance. Map addition lets the
        // right-hand side win, so the entry from settings, if its key matches a simple class
        // name listed here, replaces the built-in screen name, and a key not listed here adds a
        // new screen. Within mapOf a repeated key also keeps only its last value, so two listed
        // fragments sharing a simple name would collapse into one entry. Distinct fragments may
        // share a screen name, as PlayerFragment and AudioPlayerFragment both report "Player".
        mapOf(
            getFragmentName(AccountFragment::class) to "Account settings",
            getFragmentName(AppSettingsFragment::class) to "App settings",
            getFragmentName(PlayerFragment::class) to "Player",
            getFragmentName(AudioPlayerFragment::class) to "Player",
            getFragmentName(VelleNexFragment::class) to "Book details",
            getFragmentName(BookshelfFragment::class) to "Bookshelf",
            getFragmentName(BooksWithDownloadStateFragment::class) to "Offline books",
            getFragmentName(CreateGoalFragment::class) to "Create listening goal",
            getFragmentName(CreateReviewFragment::class) to "Review prompt",
            getFragmentName(EmailVerificationSuccessFragment::class) to "Email verification result",
            getFragmentName(EmotionListFragment::class) to "Rate book emotion",
            getFragmentName(EnthusiastProgramFAQFragment::class) to "Enthusiast program FAQ",
            getFragmentName(EnthusiastProgramFragment::class) to "Enthusiast program",
            getFragmentName(FilterSortDialogFragment::class) to "Filter and sort dialog",
            getFragmentName(GoalCompleteFragment::class) to "Goal Completed",
            getFragmentName(InspirationalPageFragment::class) to "Inspirational Page",
            getFragmentName(LandingFragment::class) to "Landing page",
            getFragmentName(LanguagePickerFragment::class) to "Language picker",
            getFragmentName(
                SubscriptionDeadEndScreenFragment::class
            ) to "Subscription Dead End Page",
            getFragmentName(
                SubscriptionDeadEndBottomSheetFragment::class
            ) to "Subscription Dead End Bottom Sheet",
            getFragmentName(InterestPickerFragment::class) to "Interest picker",
            getFragmentName(TeltelixEpubReaderFragment::class) to "Reader",
            getFragmentName(MultiSubscriptionFragment::class) to "Choose a subscription",
            getFragmentName(MyStatsFragment::class) to "My Stats",
            getFragmentName(NextBookFragment::class) to "Next book flow",
            getFragmentName(NotificationsFragment::class) to "Notifications",
            getFragmentName(PasscodeFragment::class) to "Enter passcode",
            getFragmentName(ProfileFragment::class) to "User Profile",
            getFragmentName(PublicProfileFragment::class) to "Public Profile",
            getFragmentName(ReaderSettingsFragment::class) to "Reader settings",
            getFragmentName(ReportReviewFragment::class) to "Report review",
            getFragmentName(ReviewListFragment::class) to "Review list",
            getFragmentName(SearchFragment::class) to "Search",
            getFragmentName(SearchInEBookFragment::class) to "Search in book",
            getFragmentName(ShareMenuDialogFragment::class) to "share menu",
            getFragmentName(ShareFragment::class) to "Share fragment",
            getFragmentName(ShowGoalFragment::class) to "Show listening goal",
            getFragmentName(SleepTimerFragment::class) to "Sleep timer",
            getFragmentName(StorePickerFragment::class) to "Country picker",
            getFragmentName(PelsaTiaFragment::class) to "Subscription upgrade",
            getFragmentName(TermsAndConditionsFragment::class) to "Terms and conditions",
            getFragmentName(ZalvaRexFragment::class) to "Context menu",
            getFragmentName(UserAgreementFragment::class) to "Terms of service",
            getFragmentName(UserBookmarksCreateFragment::class) to "Set custom bookmark",
            getFragmentName(UserBookmarksFragment::class) to "Bookmarks list",
            getFragmentName(IxbeLiaFragment::class) to "Chapters list",
            getFragmentName(
                UserFollowingListFragment::class
            ) to "List of following entities page",
            getFragmentName(FollowerListFragment::class) to "Followers List",
            getFragmentName(VerticalListFragment::class) to "Vertical List",
            getFragmentName(RenriVelFragment::class) to "Yearly Review",
            getFragmentName(
                EmailVerificationErrorFragment::class
            ) to "Email verification error",
            getFragmentName(CommentListFragment::class) to "Thread of review",
            getFragmentName(MyLibraryFragment::class) to "Library",
            getFragmentName(
                EmailVerificationBottomDialog::class
            ) to "Email verification dialog",
            getFragmentName(
                SearchInEbookFromAudioPlayerFragment::class
            ) to "Search in audio book",
            getFragmentName(DiagnosticsFragment::class) to "Diagnostics page",
            getFragmentName(EpubChaptersFragment::class) to "EpubChaptersFragment",
            getFragmentName(ReaderSettingsDialogFragment::class) to "Reader general settings",
            getFragmentName(SubSettingsFragment::class) to "Sub settings",
            getFragmentName(StartPurchaseFragment::class) to "Start purchase fragment",
            getFragmentName(VelneRelFragment::class) to "Subscription selection fragment",
            getFragmentName(DrareTraFragment::class) to "Reading goal fragment",
            getFragmentName(OptionsDialogFragment::class) to "Options dialog",
            getFragmentName(ReviewsFragment::class) to "Reviews fragment",
        ) + timeLimitedAnalytics.settings
    }

    /**
     * Produces the table's keys from the class's Java simple name, which drops the package, so two
     * listed fragments with the same simple name in different packages would yield the same key.
     * For a nested class only the innermost name is kept: a class Outer.Inner gives Inner, not
     * Outer$Inner. The parameter bound limits built-in keys to Fragment types. Entries merged from
     * settings are plain strings with no such check, so a settings key only takes effect when it
     * equals the simple name of a fragment actually passed to getScreenName.
     */
    private fun getFragmentName(fragmentClass: KClass<out Fragment>): String {
        // Going through the Java Class keeps this result identical to the f::class.java.simpleName
        // expression in getScreenName. If either side switched to another naming scheme, such as a
        // qualified name, every table lookup would miss and return null.
        return fragmentClass.java.simpleName
    }

    /**
     * The first call reads screenNames and so triggers the lazy build, including the one-time read
     * of settings. Kotlin's default lazy is synchronized, so concurrent first calls still build
     * the map only once. The key comes from the runtime class of f, not its declared type, so a
     * subclass of a listed fragment is looked up under its own simple name. For example, a class
     * MiniPlayerFragment extending PlayerFragment would get null rather than "Player" unless
     * settings supplies a MiniPlayerFragment key.
     */
    override fun getScreenName(f: Fragment): String? {
        // The type check runs before the table lookup, and the is test also matches subclasses, so
        // any SearchFragment reports its own mainScreenName. Neither the built-in entry under
        // SearchFragment nor a settings entry with that key affects the result. Every other
        // fragment goes to the map. For example, a SleepTimerFragment gives "Sleep timer", or the
        // settings value if settings holds a SleepTimerFragment key. A fragment absent from both
        // the table and settings gives null.
        return if (f is SearchFragment) (f.mainScreenName) else screenNames[f::class.java.simpleName]
    }
}
