/*
 * Fills twenty fields of AppAudioService, one from each Provider passed to the constructor. Each
 * call to injectMembers asks every Provider for a value once, in the same order as the constructor
 * parameters. It hands each value to a public static setter that assigns the matching service
 * field. Because the setters are public, any single field can also be set on its own.
 */
package com.galdemex.evroren.prototype;

import activitynav.ActivityLauncher;
import app.audio.data.AudioItemConverter;
import app.audio.di2.PositionAndPeriod;
import app.evroren.AudioPlaybackValidator;
import app.cdn.CdnBypassPreference;
import app.consumption2.ConsumptionSyncScheduler;
import app.network2.NetworkStateCheck;
import app.sleeptimer.SleepTimerController;
import activebook.BookPlayingRepository;
import audioplayer.callback.PlaybackErrorListener;
import com.galdemex.base.consumable.FetchConsumableResourceUseCase;
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase;
import com.galdemex.base.consumable.UpdatePlayWhenReadyUseCase;
import connectivity.NetworkStateMonitor;
import coil.ImageLoader;
import feature.flags.FeatureToggles;
import featureflags.Flags;
import navigation4.FragmentNavigator;
import progress.AudioProgressRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes twenty fields of AppAudioService directly, so each of them must stay non-private and
 * non-final. Field names follow the service's fields rather than the injected types. For example,
 * torneVanCheck receives a PlaybackErrorListener.
 */
public final class AppAudioService_MembersInjector implements MembersInjector<AppAudioService> {
  private final Provider<BookPlayingRepository> bookPlayingRepositoryProvider;

  /**
   * Yields an ActivityLauncher; the service field it fills is named audioPlayerActivityProvider
   * but holds the launcher itself.
   */
  private final Provider<ActivityLauncher> audioPlayerActivityProvider;

  private final Provider<ObserveActiveConsumableUseCase> observeActiveConsumableUseCaseProvider;

  private final Provider<UpdatePlayWhenReadyUseCase> updatePlayWhenReadyUseCaseProvider;

  private final Provider<FetchConsumableResourceUseCase> fetchConsumableResourceUseCaseProvider;

  /**
   * Supplies the FragmentNavigator that is stored in evroRenNavigation.
   */
  private final Provider<FragmentNavigator> evroRenNavigationProvider;

  private final Provider<Flags> flagsProvider;

  private final Provider<NetworkStateCheck> networkStateCheckProvider;

  /**
   * Supplies a NetworkStateMonitor for the connectivityComponent field, separate from the
   * NetworkStateCheck above.
   */
  private final Provider<NetworkStateMonitor> connectivityComponentProvider;

  /**
   * Supplies a SleepTimerController for autoSleepTimer.
   */
  private final Provider<SleepTimerController> autoSleepTimerProvider;

  private final Provider<PlaybackErrorListener> torneVanCheckProvider;

  /**
   * Supplies an AudioItemConverter, which is stored in consumableRepository.
   */
  private final Provider<AudioItemConverter> consumableRepositoryProvider;

  /**
   * RalbeNiaTracker has no import, so it resolves from this same package.
   */
  private final Provider<RalbeNiaTracker> ralbeNiaProvider;

  /**
   * Supplies a CdnBypassPreference for streamURLPreferences.
   */
  private final Provider<CdnBypassPreference> streamURLPreferencesProvider;

  /**
   * Supplies FeatureToggles; the service field subscriptionDataProvider holds the toggles object,
   * not a Provider.
   */
  private final Provider<FeatureToggles> subscriptionDataProvider;

  /**
   * Supplies a ConsumptionSyncScheduler for consumptionSyncWorkerInvoker.
   */
  private final Provider<ConsumptionSyncScheduler> consumptionSyncWorkerInvokerProvider;

  private final Provider<AudioProgressRepository> audioProgressRepositoryProvider;

  private final Provider<PositionAndPeriod> positionAndPeriodProvider;

  /**
   * coil's ImageLoader, passed to the service as it is.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies an AudioPlaybackValidator for validateBook.
   */
  private final Provider<AudioPlaybackValidator> validateBookProvider;

  /**
   * All twenty Provider types are distinct, so passing two in the wrong positions fails to compile
   * instead of wiring the wrong object; a null Provider is accepted here and only fails when
   * injectMembers calls get() on it.
   */
  public AppAudioService_MembersInjector(Provider<BookPlayingRepository> bookPlayingRepositoryProvider,
      Provider<ActivityLauncher> audioPlayerActivityProvider,
      Provider<ObserveActiveConsumableUseCase> observeActiveConsumableUseCaseProvider,
      Provider<UpdatePlayWhenReadyUseCase> updatePlayWhenReadyUseCaseProvider,
      Provider<FetchConsumableResourceUseCase> fetchConsumableResourceUseCaseProvider,
      Provider<FragmentNavigator> evroRenNavigationProvider, Provider<Flags> flagsProvider,
      Provider<NetworkStateCheck> networkStateCheckProvider,
      Provider<NetworkStateMonitor> connectivityComponentProvider,
      Provider<SleepTimerController> autoSleepTimerProvider,
      Provider<PlaybackErrorListener> torneVanCheckProvider,
      Provider<AudioItemConverter> consumableRepositoryProvider,
      Provider<RalbeNiaTracker> ralbeNiaProvider,
      Provider<CdnBypassPreference> streamURLPreferencesProvider,
      Provider<FeatureToggles> subscriptionDataProvider,
      Provider<ConsumptionSyncScheduler> consumptionSyncWorkerInvokerProvider,
      Provider<AudioProgressRepository> audioProgressRepositoryProvider,
      Provider<PositionAndPeriod> positionAndPeriodProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AudioPlaybackValidator> validateBookProvider) {
    this.bookPlayingRepositoryProvider = bookPlayingRepositoryProvider;
    this.audioPlayerActivityProvider = audioPlayerActivityProvider;
    this.observeActiveConsumableUseCaseProvider = observeActiveConsumableUseCaseProvider;
    this.updatePlayWhenReadyUseCaseProvider = updatePlayWhenReadyUseCaseProvider;
    this.fetchConsumableResourceUseCaseProvider = fetchConsumableResourceUseCaseProvider;
    this.evroRenNavigationProvider = evroRenNavigationProvider;
    this.flagsProvider = flagsProvider;
    this.networkStateCheckProvider = networkStateCheckProvider;
    this.connectivityComponentProvider = connectivityComponentProvider;
    this.autoSleepTimerProvider = autoSleepTimerProvider;
    this.torneVanCheckProvider = torneVanCheckProvider;
    this.consumableRepositoryProvider = consumableRepositoryProvider;
    this.ralbeNiaProvider = ralbeNiaProvider;
    this.streamURLPreferencesProvider = streamURLPreferencesProvider;
    this.subscriptionDataProvider = subscriptionDataProvider;
    this.consumptionSyncWorkerInvokerProvider = consumptionSyncWorkerInvokerProvider;
    this.audioProgressRepositoryProvider = audioProgressRepositoryProvider;
    this.positionAndPeriodProvider = positionAndPeriodProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.validateBookProvider = validateBookProvider;
  }

  @Override
  public void injectMembers(AppAudioService instance) {
    // Each get() runs at injection time, not at construction, so whether a call gets fresh objects
    // depends on each Provider; if one Provider throws, the fields before it are already set and
    // the ones after it are not.
    injectBookPlayingRepository(instance, bookPlayingRepositoryProvider.get());
    injectAudioPlayerActivityProvider(instance, audioPlayerActivityProvider.get());
    injectObserveActiveConsumableUseCase(instance, observeActiveConsumableUseCaseProvider.get());
    injectUpdatePlayWhenReadyUseCase(instance, updatePlayWhenReadyUseCaseProvider.get());
    injectFetchConsumableResourceUseCase(instance, fetchConsumableResourceUseCaseProvider.get());
    injectEvroRenNavigation(instance, evroRenNavigationProvider.get());
    injectFlags(instance, flagsProvider.get());
    injectNetworkStateCheck(instance, networkStateCheckProvider.get());
    injectConnectivityComponent(instance, connectivityComponentProvider.get());
    injectAutoSleepTimer(instance, autoSleepTimerProvider.get());
    injectTorneVanCheck(instance, torneVanCheckProvider.get());
    injectConsumableRepository(instance, consumableRepositoryProvider.get());
    injectRalbeNia(instance, ralbeNiaProvider.get());
    injectStreamURLPreferences(instance, streamURLPreferencesProvider.get());
    injectSubscriptionDataProvider(instance, subscriptionDataProvider.get());
    injectConsumptionSyncWorkerInvoker(instance, consumptionSyncWorkerInvokerProvider.get());
    injectAudioProgressRepository(instance, audioProgressRepositoryProvider.get());
    injectPositionAndPeriod(instance, positionAndPeriodProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Until this last call returns, the later fields still hold their previous values, which are
    // null on a new service, so nothing the service runs during injection can rely on them.
    injectValidateBook(instance, validateBookProvider.get());
  }

  /**
   * Each static setter assigns one field and nothing else; a null value is stored without a check,
   * and a second call overwrites the earlier value.
   */
  public static void injectBookPlayingRepository(AppAudioService instance,
      BookPlayingRepository bookPlayingRepository) {
    instance.bookPlayingRepository = bookPlayingRepository;
  }

  public static void injectAudioPlayerActivityProvider(AppAudioService instance,
      ActivityLauncher audioPlayerActivityProvider) {
    // Stores the launcher in a field whose name ends in Provider; no Provider wrapping happens
    // here.
    instance.audioPlayerActivityProvider = audioPlayerActivityProvider;
  }

  public static void injectObserveActiveConsumableUseCase(AppAudioService instance,
      ObserveActiveConsumableUseCase observeActiveConsumableUseCase) {
    instance.observeActiveConsumableUseCase = observeActiveConsumableUseCase;
  }

  public static void injectUpdatePlayWhenReadyUseCase(AppAudioService instance,
      UpdatePlayWhenReadyUseCase updatePlayWhenReadyUseCase) {
    instance.updatePlayWhenReadyUseCase = updatePlayWhenReadyUseCase;
  }

  public static void injectFetchConsumableResourceUseCase(AppAudioService instance,
      FetchConsumableResourceUseCase fetchConsumableResourceUseCase) {
    instance.fetchConsumableResourceUseCase = fetchConsumableResourceUseCase;
  }

  public static void injectEvroRenNavigation(AppAudioService instance, FragmentNavigator evroRenNavigation) {
    instance.evroRenNavigation = evroRenNavigation;
  }

  /**
   * Flags here is the featureflags type, distinct from the FeatureToggles passed to
   * injectSubscriptionDataProvider.
   */
  public static void injectFlags(AppAudioService instance, Flags flags) {
    instance.flags = flags;
  }

  public static void injectNetworkStateCheck(AppAudioService instance, NetworkStateCheck networkStateCheck) {
    instance.networkStateCheck = networkStateCheck;
  }

  public static void injectConnectivityComponent(AppAudioService instance,
      NetworkStateMonitor connectivityComponent) {
    instance.connectivityComponent = connectivityComponent;
  }

  public static void injectAutoSleepTimer(AppAudioService instance, SleepTimerController autoSleepTimer) {
    instance.autoSleepTimer = autoSleepTimer;
  }

  public static void injectTorneVanCheck(AppAudioService instance, PlaybackErrorListener torneVanCheck) {
    instance.torneVanCheck = torneVanCheck;
  }

  public static void injectConsumableRepository(AppAudioService instance,
      AudioItemConverter consumableRepository) {
    // consumableRepository receives an AudioItemConverter, so code reading that field works with
    // the AudioItemConverter type.
    instance.consumableRepository = consumableRepository;
  }

  public static void injectRalbeNia(AppAudioService instance,
      RalbeNiaTracker ralbeNia) {
    // Assigns the package-local RalbeNiaTracker as given.
    instance.ralbeNia = ralbeNia;
  }

  public static void injectStreamURLPreferences(AppAudioService instance,
      CdnBypassPreference streamURLPreferences) {
    instance.streamURLPreferences = streamURLPreferences;
  }

  public static void injectSubscriptionDataProvider(AppAudioService instance,
      FeatureToggles subscriptionDataProvider) {
    // The FeatureToggles value lands in subscriptionDataProvider, so anyone reading that field
    // gets a FeatureToggles.
    instance.subscriptionDataProvider = subscriptionDataProvider;
  }

  public static void injectConsumptionSyncWorkerInvoker(AppAudioService instance,
      ConsumptionSyncScheduler consumptionSyncWorkerInvoker) {
    instance.consumptionSyncWorkerInvoker = consumptionSyncWorkerInvoker;
  }

  public static void injectAudioProgressRepository(AppAudioService instance,
      AudioProgressRepository audioProgressRepository) {
    instance.audioProgressRepository = audioProgressRepository;
  }

  public static void injectPositionAndPeriod(AppAudioService instance,
      PositionAndPeriod positionAndPeriod) {
    // No setup happens here beyond the assignment; the PositionAndPeriod is stored as it is.
    instance.positionAndPeriod = positionAndPeriod;
  }

  public static void injectImageLoader(AppAudioService instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectValidateBook(AppAudioService instance, AudioPlaybackValidator validateBook) {
    // Last setter run by injectMembers; once it returns, and if no Provider threw, all twenty
    // fields hold values from this round.
    instance.validateBook = validateBook;
  }
}
