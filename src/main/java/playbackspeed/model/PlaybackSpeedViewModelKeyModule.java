package playbackspeed.model;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds PlaybackSpeedViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class PlaybackSpeedViewModelKeyModule {
    private PlaybackSpeedViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.evroren.storytelui.playbackspeed.PlaybackSpeedViewModel";
    }
}
