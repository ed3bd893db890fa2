package eu;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds TermsAndConditionsViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class TermsAndConditionsViewModelKeyModule {
    private TermsAndConditionsViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.terms.viewmodels.TermsAndConditionsViewModel";
    }
}
