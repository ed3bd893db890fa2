/*
 * Exposes the view model class name from PlaybackSpeedViewModelNameModule as a raw Provider,
 * checking it against null on each call.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelNameProvider implements Provider {

  public static String viewModelKey() {
    // Dagger's checkNotNullFromProvides throws if the provider method returns null.
    return Preconditions
        .checkNotNullFromProvides(PlaybackSpeedViewModelNameModule
            .provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
