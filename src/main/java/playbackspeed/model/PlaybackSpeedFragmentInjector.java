package playbackspeed.model;

import com.galdemex.evroren.storytelui.playbackspeed.PlaybackSpeedFragment;

/**
 * Hilt_PlaybackSpeedFragment casts its component to this type to inject the fragment.
 */
public interface PlaybackSpeedFragmentInjector {
    void inject(PlaybackSpeedFragment fragment);
}
