package app.audioplayer.session;

import dagger.Provides;

@dagger.Module
public final class NowPlayingViewModelNameModule {
    private NowPlayingViewModelNameModule() {
    }

    @Provides
    public static String provideName() {
        // Fully qualified NowPlayingViewModel name; moving or renaming that class leaves this
        // string unchanged.
        return "app.galdemex.audioplayer.service.NowPlayingViewModel";
    }
}
