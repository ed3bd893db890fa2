package draretra.di;

import dagger.Provides;

@dagger.Module
public final class DrareTraViewModelClassNameModule {

    private DrareTraViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in DrareTraViewModelModule.
     */
    @Provides
    public static String provideDrareTraViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.DrareTraViewModel";
    }
}
