/*
 * Adds AppPreferencesViewModel's fully qualified class name to Hilt's view-model key set. The
 * string must match the @StringKey used in AppPreferencesViewModelModule.
 */
package app.preferences;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class AppPreferencesViewModelKeyModule {
    private AppPreferencesViewModelKeyModule() {}

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.base.util.preferences.app.AppPreferencesViewModel";
    }
}
