/*
 * Adds the view model's key to Hilt's key set. It must equal the @StringKey of the map binding in
 * InAppUpdatesModule.
 */
package app.update;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class InAppUpdatesViewModelName {

    private InAppUpdatesViewModelName() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelName() {
        return "grit.galdemex.mod.appupdate.InAppUpdatesViewModel";
    }
}
