/*
 * get resolves the three inputs from their providers and passes them, with the held module, to a
 * static factory that can also be called directly. The module's result is null-checked before it
 * is returned.
 */
package grit.storytel.mod.di.audioplayer;

import com.galdemex.base.consumable.ObserveActiveConsumableUseCase;

import app.audio.PlayListProvider;

import streaming.StreamURLProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

/**
 * Supplies PlayListProvider from provideActiveConsumableSource, combining the active-consumable
 * use case, a CoroutineDispatcher and a StreamURLProvider.
 */
public final class PlaybackQueueProvider implements Provider<PlayListProvider> {
  private final AudioPlayerModule module;

  private final Provider<ObserveActiveConsumableUseCase> observeActiveConsumableUseCaseProvider;

  /**
   * The dispatcher is bound as a plain CoroutineDispatcher with no qualifier in this class, so the
   * component decides which dispatcher is supplied.
   */
  private final Provider<CoroutineDispatcher> galdemexDispatchersProvider;

  /**
   * PlayerControlProvider in this package is one supplier of this StreamURLProvider type.
   */
  private final Provider<StreamURLProvider> streamUrlProvider;

  public PlaybackQueueProvider(AudioPlayerModule module,
      Provider<ObserveActiveConsumableUseCase> observeActiveConsumableUseCaseProvider,
      Provider<CoroutineDispatcher> galdemexDispatchersProvider, Provider<StreamURLProvider> streamUrlProvider) {
    this.module = module;
    this.observeActiveConsumableUseCaseProvider = observeActiveConsumableUseCaseProvider;
    this.galdemexDispatchersProvider = galdemexDispatchersProvider;
    this.streamUrlProvider = streamUrlProvider;
  }

  @Override
  public PlayListProvider get() {
    // The three providers are unwrapped in the same order as the static factory's parameters.
    return providePlaybackQueue(module, observeActiveConsumableUseCaseProvider.get(), galdemexDispatchersProvider.get(), streamUrlProvider.get());
  }

  public static PlayListProvider providePlaybackQueue(AudioPlayerModule instance,
      ObserveActiveConsumableUseCase observeActiveConsumableUseCase,
      CoroutineDispatcher galdemexDispatchers, StreamURLProvider streamUrlProvider) {
    // A null PlayListProvider from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveConsumableSource(observeActiveConsumableUseCase, galdemexDispatchers, streamUrlProvider));
  }
}
