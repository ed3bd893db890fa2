package app.update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

import grit.galdemex.mod.appupdate.InAppUpdatesViewModel;

/**
 * Binds requests for ViewModel to InAppUpdatesViewModel; never instantiated.
 */
@Module
public abstract class InAppUpdatesModule {

    private InAppUpdatesModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(InAppUpdatesViewModel inAppUpdatesViewModel);
}
