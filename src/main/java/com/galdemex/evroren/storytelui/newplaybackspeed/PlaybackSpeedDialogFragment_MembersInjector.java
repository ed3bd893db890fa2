package com.galdemex.evroren.storytelui.newplaybackspeed;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link PlaybackSpeedDialogFragment}
 */
public final class PlaybackSpeedDialogFragment_MembersInjector implements MembersInjector<PlaybackSpeedDialogFragment> {

  /**
   * Writes the field directly, so viewStateRenderer must stay non-private. The parameter name does
   * not match the field it sets.
   */
  public static void injectViewModelFactory(PlaybackSpeedDialogFragment instance,
      PlaybackSpeedViewStateRenderer viewModelFactory) {
    instance.viewStateRenderer = viewModelFactory;
  }
}
