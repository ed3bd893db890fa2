/*
 * Contributes the MixtureMode view model's fully qualified class name to Hilt's view model key
 * set. The literal equals the string key used when MixtureModeViewModelModule binds that view
 * model.
 */
package evroren.mixturemode.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class MixtureModeViewModelClassNameModule {

    private MixtureModeViewModelClassNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideMixtureModeViewModelClassName() {
        return "com.galdemex.evroren.storytelui.player.mixturemode.MixtureModeViewModel";
    }
}
