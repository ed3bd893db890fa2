/*
 * Adds the fully qualified class name of the promo banner analytics view model to Hilt's
 * view-model key set; it must equal the StringKey used in the matching binding module.
 */
package promobanner;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PromoBannerAnalyticsViewModelKey {
    private PromoBannerAnalyticsViewModelKey() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        String className = "com.galdemex.account.ui.promobanner.PromoBannerAnalyticsViewModel";
        return className;
    }
}
