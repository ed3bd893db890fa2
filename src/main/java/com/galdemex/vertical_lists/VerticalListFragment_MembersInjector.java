/*
 * Supplies static setters that each assign one dependency directly to a non-private field of a
 * VerticalListFragment. The class is abstract, so it cannot be instantiated directly, and its
 * setters are called on the class itself. Each setter writes only its own field with no null
 * check, so order among them does not matter and a repeat call overwrites the earlier value.
 */
package com.galdemex.vertical_lists;

import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;
import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.user.UserSession;

import listanalytics.VerticalListAnalyticsService;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;
import app.purchase.PurchaseStateListener;
import app.share.ShareNavigator;
import app.share.SocialShareHelper;
import featureflags.Flags;
import store.viewmodel.StoreSettings;

public abstract class VerticalListFragment_MembersInjector implements MembersInjector<VerticalListFragment> {
  public static void injectAnalyticsService(VerticalListFragment instance, VerticalListAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * The parameter is a SocialShareHelper, yet the field is named availableTargetApps; the setter
   * simply stores it.
   */
  public static void injectAvailableTargetApps(VerticalListFragment instance,
      SocialShareHelper availableTargetApps) {
    instance.availableTargetApps = availableTargetApps;
  }

  public static void injectBottomControllerInsetter(VerticalListFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }

  public static void injectErrorStateObserver(VerticalListFragment instance,
      ErrorStateLifecycleObserver errorStateObserver) {
    instance.errorStateObserver = errorStateObserver;
  }

  /**
   * Stores the StoreSettings argument in firebaseRemoteConfigRepo; the field name does not match
   * its type.
   */
  public static void injectFirebaseRemoteConfigRepo(VerticalListFragment instance,
      StoreSettings firebaseRemoteConfigRepo) {
    instance.firebaseRemoteConfigRepo = firebaseRemoteConfigRepo;
  }

  public static void injectFlags(VerticalListFragment instance, Flags flags) {
    instance.flags = flags;
  }

  public static void injectPreviewMode(VerticalListFragment instance, PreviewModePrefs previewMode) {
    instance.previewMode = previewMode;
  }

  public static void injectShareDelegate(VerticalListFragment instance, ShareNavigator shareDelegate) {
    instance.shareDelegate = shareDelegate;
  }

  public static void injectSubscriptionUi(VerticalListFragment instance, PurchaseStateListener subscriptionUi) {
    instance.subscriptionUi = subscriptionUi;
  }

  public static void injectUserPref(VerticalListFragment instance, UserSession userPref) {
    instance.userPref = userPref;
  }
}
