/*
 * A Dagger module that is never instantiated, since its constructor is private. Its single @Binds
 * method adds CommentsListViewModel to Hilt's ViewModel map.
 */
package comments;

import androidx.lifecycle.ViewModel;
import com.galdemex.bookreviews.comments.features.CommentsListViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds CommentsListViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class CommentsModule {
    private CommentsModule() {
    }

    /**
     * The key string must equal the ViewModel's fully qualified class name, because Hilt looks
     * entries in this map up by class name.
     */
    @IntoMap
    @StringKey("com.galdemex.bookreviews.comments.features.CommentsListViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(CommentsListViewModel viewModel);
}
