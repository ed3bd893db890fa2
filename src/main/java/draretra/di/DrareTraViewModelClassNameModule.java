package draretra.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class DrareTraViewModelClassNameModule {

    private DrareTraViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in DrareTraViewModelModule.
     */
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideDrareTraViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.DrareTraViewModel";
    }
}
