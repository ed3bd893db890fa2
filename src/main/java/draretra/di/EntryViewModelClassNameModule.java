package draretra.di;

import dagger.Provides;

@dagger.Module
public final class EntryViewModelClassNameModule {

    private EntryViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in EntryViewModelModule.
     */
    @Provides
    public static String provideEntryViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.EntryViewModel";
    }
}
