/*
 * Adds PositionViewModel's fully qualified class name to Hilt's view-model key set. The string
 * must match the @StringKey in PositionViewModelModule.
 */
package app.position;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class PositionViewModelKeyModule {
    private PositionViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName(){
        return "com.galdemex.evroren.position.PositionViewModel";
    }
}
