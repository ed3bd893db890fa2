/*
 * Fills PlaybackSpeedDialogFragment's injected field from a provider. The provider is queried on
 * every injectMembers call, so each injection receives whatever that provider supplies.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PlaybackSpeedDialogFragment}
 */
public final class PlaybackSpeedDialogFragment_MembersInjector implements MembersInjector<PlaybackSpeedDialogFragment> {
  private final Provider<PlaybackSpeedViewStateRenderer> viewModelFactoryProvider;

  public PlaybackSpeedDialogFragment_MembersInjector(
      Provider<PlaybackSpeedViewStateRenderer> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PlaybackSpeedDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlaybackSpeedDialogFragment instance,
      PlaybackSpeedViewStateRenderer viewModelFactory) {
    // Direct field write, so viewStateRenderer must not be private and must be reachable from this
    // package.
    instance.viewStateRenderer = viewModelFactory;
  }
}
