package app.update;

import dagger.Module;
import dagger.Provides;

@Module
public final class InAppUpdatesViewModelName {

    private InAppUpdatesViewModelName() {
    }

    /**
     * Returns the bound ViewModel's class name; keep it in step with renames.
     */
    @Provides
    public static String provideViewModelName() {
        return "grit.galdemex.mod.appupdate.InAppUpdatesViewModel";
    }
}
