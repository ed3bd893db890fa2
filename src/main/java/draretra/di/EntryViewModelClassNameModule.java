/*
 * Contributes the Entry view model's fully qualified name to Hilt's view model key set. The
 * literal equals the key used in EntryViewModelModule.
 */
package draretra.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class EntryViewModelClassNameModule {

    private EntryViewModelClassNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideEntryViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.EntryViewModel";
    }
}
