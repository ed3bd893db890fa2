package js;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds LoginRevalidationViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class LoginRevalidationViewModelKeyModule {
    private LoginRevalidationViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.revalidation.viewmodels.LoginRevalidationViewModel";
    }
}
