package featureflags2;

import dagger.Module;
import dagger.Provides;

@Module
public final class FeatureFlagsViewModelNameModule {

    private FeatureFlagsViewModelNameModule(){
    }

    @Provides
    public static String provideViewModelClassName() {
        // Fully qualified FeatureFlagsViewModel name. The key provider encodes this string.
        return "com.galdemex.featureflags.ui.FeatureFlagsViewModel";
    }
}
