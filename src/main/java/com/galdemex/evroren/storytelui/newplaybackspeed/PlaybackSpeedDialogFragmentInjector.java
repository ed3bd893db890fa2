/*
 * Injection entry point that the generated component must implement for
 * PlaybackSpeedDialogFragment.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed;

public interface PlaybackSpeedDialogFragmentInjector
    {
  void inject(PlaybackSpeedDialogFragment playbackSpeedDialogFragment);
}
