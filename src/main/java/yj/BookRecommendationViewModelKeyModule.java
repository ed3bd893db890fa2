package yj;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds BookRecommendationViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class BookRecommendationViewModelKeyModule {
    private BookRecommendationViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.base.subscriptions.ui.referafriend.BookRecommendationViewModel";
    }
}
