package app.comments2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds CommentsListViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class CommentsListViewModelKeyModule {
    private CommentsListViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.bookreviews.comments.features.CommentsListViewModel";
    }
}
