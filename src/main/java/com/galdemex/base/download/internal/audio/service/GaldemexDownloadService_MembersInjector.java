/*
 * Sets the four dependency fields of GaldemexDownloadService: download analytics scheduling, the
 * pending-intent factory, the network state check and the offline book settings. Each static
 * injector writes one field directly, with no null check. injectMembers itself changes nothing, so
 * callers must use the static methods.
 */
package com.galdemex.base.download.internal.audio.service;

import dagger.MembersInjector;

import app.intent.PendingIntentFactory;
import app.network2.NetworkStateCheck;
import app.download.worker.DownloadAnalyticsScheduler;
import download.settings.OfflineBooksSettings;

public final class GaldemexDownloadService_MembersInjector implements MembersInjector<GaldemexDownloadService> {
  @Override
  public void injectMembers(GaldemexDownloadService galdemexDownloadService) {
    // Fields are set through the static injectors below.
  }

  public static void injectDownloadAnalyticsField(GaldemexDownloadService instance,
      DownloadAnalyticsScheduler downloadAnalytics) {
    instance.downloadAnalytics = downloadAnalytics;
  }

  public static void injectDownloadNavigationField(GaldemexDownloadService instance,
      PendingIntentFactory downloadNavigation) {
    // The PendingIntentFactory is stored in the field named downloadNavigation.
    instance.downloadNavigation = downloadNavigation;
  }

  public static void injectNetworkStateCheckField(GaldemexDownloadService instance,
      NetworkStateCheck networkStateCheck) {
    instance.networkStateCheck = networkStateCheck;
  }

  public static void injectOfflinePrefField(GaldemexDownloadService instance,
      OfflineBooksSettings offlinePref) {
    instance.offlinePref = offlinePref;
  }
}
