package grit.galdemex.mod;

import com.galdemex.base.download.internal.audio.service.ExoPlayerDownloadSynchronizer;

import dagger.MembersInjector;

import downloadmanager.DownloadManagerProvider;

import audio.download.retry.AudioDownloadRetryHandler;

import featureflags.Flags;

import download.OldDownloadStatesMapper;

import rating.RatePrompt;

import theme.DarkModeController;

/**
 * Each static method writes one field directly, so those fields must be visible inside this
 * package. Until the matching method runs, a field stays null, and code in GaldemexApplication
 * that reads it earlier sees null. The class is abstract and never instantiated; only its static
 * methods are called.
 */
public abstract class GaldemexApplication_MembersInjector implements MembersInjector<GaldemexApplication> {
  public static void injectDownloadManagerBuilder(GaldemexApplication instance,
      DownloadManagerProvider downloadManagerBuilder) {
    // Method and field are named for a builder, but the value is a DownloadManagerProvider.
    instance.downloadManagerBuilder = downloadManagerBuilder;
  }

  public static void injectThemeSelectionRepository(GaldemexApplication instance,
      DarkModeController themeSelectionRepository) {
    instance.themeSelectionRepository = themeSelectionRepository;
  }

  public static void injectFeatureFlags(GaldemexApplication instance, Flags featureFlags) {
    instance.userRepository = featureFlags;
  }

  public static void injectOldDownloadStatesMapper(GaldemexApplication instance,
      OldDownloadStatesMapper oldDownloadStatesMapper) {
    instance.oldDownloadStatesMapper = oldDownloadStatesMapper;
  }

  public static void injectAudioDownloadRetryHandler(GaldemexApplication instance,
      AudioDownloadRetryHandler audioDownloadRetryHandler) {
    instance.audioDownloadRetryHandler = audioDownloadRetryHandler;
  }

  public static void injectRateAppHelper(GaldemexApplication instance, RatePrompt rateAppHelper) {
    instance.rateAppHelper = rateAppHelper;
  }

  public static void injectExoPlayerDownloadToConsumableDownload(GaldemexApplication instance,
      ExoPlayerDownloadSynchronizer exoPlayerDownloadToConsumableDownload) {
    instance.exoPlayerDownloadToConsumableDownload = exoPlayerDownloadToConsumableDownload;
  }

  public static void injectWorkerFactory(GaldemexApplication instance,
      androidx.hilt.work.HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
