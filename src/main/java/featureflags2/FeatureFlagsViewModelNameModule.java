/*
 * Adds FeatureFlagsViewModel's class name to Hilt's ViewModel key set. The string must equal the
 * StringKey used in the binding module.
 */
package featureflags2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class FeatureFlagsViewModelNameModule {

    private FeatureFlagsViewModelNameModule(){
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.featureflags.ui.FeatureFlagsViewModel";
    }
}
