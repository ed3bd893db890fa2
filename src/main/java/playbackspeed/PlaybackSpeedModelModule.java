/*
 * Lets Hilt's ViewModel factory build PlaybackSpeedViewModel from a map entry. The entry is found
 * through the matching class-name string that PlaybackSpeedViewModelKeyModule adds to the key set.
 */
package playbackspeed;

import androidx.lifecycle.ViewModel;
import com.galdemex.evroren.storytelui.playbackspeed.PlaybackSpeedViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds PlaybackSpeedViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class PlaybackSpeedModelModule {
    private PlaybackSpeedModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.playbackspeed.PlaybackSpeedViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(PlaybackSpeedViewModel viewModel);
}
