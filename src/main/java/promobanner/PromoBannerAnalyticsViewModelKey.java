package promobanner;

import dagger.Module;
import dagger.Provides;

@Module
public final class PromoBannerAnalyticsViewModelKey {
    private PromoBannerAnalyticsViewModelKey() {
    }

    @Provides
    public static String provideClassName() {
        // Must stay equal to PromoBannerAnalyticsViewModel's qualified name if that class moves.
        String className = "com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel";
        return className;
    }
}
