package app.preferences;

import dagger.Provides;

@dagger.Module
public final class AppPreferencesViewModelKeyModule {
    private AppPreferencesViewModelKeyModule() {}

    /**
     * Must match AppPreferencesViewModel's fully qualified name, so renaming that class means
     * updating this.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.base.util.preferences.app.AppPreferencesViewModel";
    }
}
