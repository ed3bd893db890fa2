/*
 * Binds InAppUpdatesViewModel into Hilt's view-model map under a string key, so Hilt can create it
 * on request. The private constructor leaves the module uninstantiable.
 */
package app.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

import grit.galdemex.mod.appupdate.InAppUpdatesViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class InAppUpdatesModule {

    private InAppUpdatesModule() {
    }

    @IntoMap
    @StringKey("grit.galdemex.mod.appupdate.InAppUpdatesViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(InAppUpdatesViewModel inAppUpdatesViewModel);
}
