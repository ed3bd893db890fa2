/*
 * Adds the NowPlayingViewModel class name to Hilt's set of view model keys. The string must match
 * the map key used in NowPlayingViewModelModule.
 */
package app.audioplayer.session;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class NowPlayingViewModelNameModule {
    private NowPlayingViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideName() {
        return "app.galdemex.audioplayer.service.NowPlayingViewModel";
    }
}
