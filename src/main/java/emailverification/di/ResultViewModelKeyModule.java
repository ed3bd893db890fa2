/*
 * Adds the ResultViewModel class name to Hilt's view model key set; it must match the StringKey in
 * ResultViewModelModule.
 */
package emailverification.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class ResultViewModelKeyModule {
    private ResultViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideResultViewModelKey() {
        return "com.galdemex.emailverification.viewmodels.ResultViewModel";
    }
}
