package evroren.mixturemode.di;

import dagger.Provides;

@dagger.Module
public final class MixtureModeViewModelClassNameModule {

    private MixtureModeViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in MixtureModeViewModelModule.
     */
    @Provides
    public static String provideMixtureModeViewModelClassName() {
        return "com.galdemex.evroren.storytelui.player.mixturemode.MixtureModeViewModel";
    }
}
