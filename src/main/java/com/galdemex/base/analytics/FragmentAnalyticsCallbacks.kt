/*
 * Reports a screen view to AnalyticsService each time a fragment resumes, once registered as a
 * FragmentManager lifecycle callback. onFragmentResumed first handles fragments implementing
 * MainScreenNameProvider: a -1 id skips tracking entirely, otherwise the resolved string goes into
 * Analytics.screenName. trackFragment then asks FragmentScreenNamesProvider for a name; with none,
 * listed fragment classes are only logged and any other class is reported as "Unknown screen".
 */
package com.galdemex.base.analytics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import timber.log.Timber

class FragmentAnalyticsCallbacks @Inject constructor(
  private val analyticsService: AnalyticsService,
  private val fragmentScreenNamesProvider: FragmentScreenNamesProvider
) : FragmentManager.FragmentLifecycleCallbacks() {

  /**
   * Matched against the fragment's exact simple class name, case included, and built once on first
   * use; consulted only when the provider returns no name.
   */
  private val ignoredFragmentNames by lazy {
    listOf(
        "AppboyContentCardsFragment",
        "AppSleepTimerSliderDialogFragment",
        "AudioAndEpubFragment",
        "IxbeLiaFragment",
        "AuthenticationFragment",
        "BadgeFragment",
        "BookRecommendationFragment",
        "GaldemexDialogFragment",
        "CropperFragment",
        "ContentCardsFragment",
        "ConfirmationPageFragment",
        "DesignSystemDemoFragment",
        "EntryFragment",
        "FilterBookshelfDialog",
        "FilterDialog",
        "GoalSetFragment",
        "HowDoesItWorkFragment",
        "InterestPickerProgressFragment",
        "LoadingFragment",
        "MediaRouteChooserDialogFragment",
        "MediaRouteControllerDialogFragment",
        "MiniPlayerControllerFragment",
        "MiniPlayerFragment",
        "TeltelixNavigationFragment",
        "TeltelixReaderSettingsFragment",
        "NavHostFragment",
        "NavHostInjectableFragment",
        "NavigateToPageDialog",
        "PlayerOptionsFragment",
        "PlaybackSpeedDialogFragment",
        "PlaybackSpeedFragment",
        "PlayerFragment",
        "PrivacyFragment",
        "ProfileBottomSheetFragment",
        "ProfileFragment",
        "PublicProfileFragment",
        "ReaderSettingsFragmentWrapper",
        "RenderEpubPaginationFragment",
        "RenderEpubFragment",
        "ReviewInfoFragment",
        "SearchViewPagerFragment",
        "QuaroViaFragment",
        "QuaroViaDialogFragment",
        "SleepTimerDialogFragment",
        "SortDialog",
        "StDialog",
        "TableOfContentFragment",
        "TimeIsUpFragment",
        "TimeToSpendFragment",
        "ZalvaRexDialog",
        "UserBookmarksListFragment",
        "UserInfoFragment",
        "WelcomeInviteeFragment",
        "ContributorsDialogFragment",
        "PermissionDialogFragment",
        "ProfileSettingsFragment",
        "SelvaLiaSheet",
        "zzd",
        "MyLibraryConsumableListFragment",
        "AdminPage",
        "SupportRequestManagerFragment"
    )
  }

  private fun trackFragmentScreen(fragment: Fragment, screenName: String) {
    // A fragment not attached to an activity has a null activity, so nothing is reported; the
    // class simple name goes along as the screen class.
    fragment.activity?.let {
      analyticsService.trackScreen(it, screenName, fragment::class.java.simpleName)
    }
  }

  private fun trackFragment(fragment: Fragment) {
    val screenName = fragmentScreenNamesProvider.getScreenName(fragment)

    // A provider name always wins; without one, a NavHostFragment only gets a debug log, while an
    // unlisted MyFragment is sent as "Unknown screen".
    if (screenName == null) {
      if (ignoredFragmentNames.contains(fragment.javaClass.simpleName)) {
        Timber.d("Ignoring %s fragment", fragment::class.java.simpleName)
      } else {
        trackFragmentScreen(fragment, "Unknown screen")
      }
    } else {
      trackFragmentScreen(fragment, screenName)
    }
  }

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
    if (f is MainScreenNameProvider) {
      // -1 means the fragment is not tracked at all
      if (f.mainScreenName() != -1) {
        // mainScreenName is a string resource id resolved through getString; this only sets
        // Analytics.screenName, and trackFragment still runs afterwards.
        Analytics.screenName = f.getString(f.mainScreenName())
      } else {
        return
      }
    }
    trackFragment(f)
  }
}
