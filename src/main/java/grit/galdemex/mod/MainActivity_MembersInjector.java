/*
 * Writes dependencies into MainActivity's fields, one static method per field, each a plain
 * assignment with no checks, so a null argument is stored as null. The fields must be visible in
 * this package because they are assigned directly rather than through setters. The methods do not
 * depend on each other and may run in any order, but MainActivity code that reads a field before
 * its method has run sees null. The class is abstract and has no instance members, so only the
 * static methods are used.
 */
package grit.galdemex.mod;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseApp;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.base.analytics.FragmentAnalyticsCallbacks;
import com.galdemex.base.analytics.provider.AdjustProviderListener;
import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;

import activebook.BookPlayingRepository;

import app.bottom.BottomSizeProvider;

import app.preferences.AppPreferences;

import app.remoteconfig.RemoteConfigRepository;

import subscriptions.SubscriptionObservers;

import app.version.AppVersionCache;

import permissions.PermissionDelegate;

import featureflags.Flags;

import grit.galdemex.mod.subscription.SubscriptionEventRouter;

import rating.RatePrompt;

import ui.fragment.IgnoredFragmentFilter;

import welcome.LoginState;

public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public static void injectAuthFirebaseApp(MainActivity instance,
      Lazy<FirebaseApp> authFirebaseApp) {
    instance.authFirebaseApp = authFirebaseApp;
  }

  public static void injectSubscriptionsObservers(MainActivity instance,
      SubscriptionObservers subscriptionsObservers) {
    instance.subscriptionsObservers = subscriptionsObservers;
  }

  public static void injectPermissionDelegate(MainActivity instance,
      PermissionDelegate permissionDelegate) {
    instance.permissionDelegate = permissionDelegate;
  }

  public static void injectSubscriptionManager(MainActivity instance,
      SubscriptionEventRouter dialogDelegate) {
    // The method name speaks of a subscription manager, but the value is a SubscriptionEventRouter
    // stored in the dialogDelegate field.
    instance.dialogDelegate = dialogDelegate;
  }

  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAccountPreferences(MainActivity instance, LoginState accountPreferences) {
    // The LoginState argument lands in the field accountPreferences.
    instance.accountPreferences = accountPreferences;
  }

  public static void injectAnalyticsService(MainActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * UserSession goes into userPref; like every method here it keeps the reference it is given.
   */
  public static void injectUserPref(MainActivity instance, UserSession userPref) {
    instance.userPref = userPref;
  }

  public static void injectAnalyticsFragmentLifecycleCallback(MainActivity instance,
      FragmentAnalyticsCallbacks analyticsFragmentLifecycleCallback) {
    instance.analyticsFragmentLifecycleCallback = analyticsFragmentLifecycleCallback;
  }

  public static void injectFirebaseRemoteConfigRepository(MainActivity instance,
      RemoteConfigRepository firebaseRemoteConfigRepository) {
    instance.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
  }

  public static void injectRateAppHelper(MainActivity instance, RatePrompt rateAppHelper) {
    instance.rateAppHelper = rateAppHelper;
  }

  /**
   * AppUpdateManager is the Play Core update client; only the reference is kept, and no update
   * check starts here.
   */
  public static void injectAppUpdateManager(MainActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectAppVersionPreferences(MainActivity instance,
      AppVersionCache appVersionPreferences) {
    instance.appVersionPreferences = appVersionPreferences;
  }

  public static void injectAdjustProviderListener(MainActivity instance,
      AdjustProviderListener adjustProviderListener) {
    instance.adjustProviderListener = adjustProviderListener;
  }

  public static void injectIgnoredFragmentCheckerFactory(MainActivity instance,
      IgnoredFragmentFilter ignoredFragmentCheckerFactory) {
    // Despite the factory wording, the stored value is the IgnoredFragmentFilter itself, not
    // something this method builds.
    instance.ignoredFragmentCheckerFactory = ignoredFragmentCheckerFactory;
  }

  public static void injectFeatureFlags(MainActivity instance, Flags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectBottomControllerSizeProvider(MainActivity instance,
      BottomSizeProvider bottomControllerSizeProvider) {
    instance.bottomControllerSizeProvider = bottomControllerSizeProvider;
  }

  public static void injectBookPlayingRepository(MainActivity instance,
      BookPlayingRepository bookPlayingRepository) {
    instance.bookPlayingRepository = bookPlayingRepository;
  }

  public static void injectPreviewMode(MainActivity instance, PreviewModePrefs previewMode) {
    instance.previewMode = previewMode;
  }
}
