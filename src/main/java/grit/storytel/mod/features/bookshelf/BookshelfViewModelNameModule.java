/*
 * Publishes the bookshelf view model's fully qualified name into Hilt's view-model key set.
 */
package grit.storytel.mod.features.bookshelf;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class BookshelfViewModelNameModule {
  private BookshelfViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    // This name must match the StringKey in BookshelfBindingModule character for character.
    return "grit.storytel.mod.features.bookshelf.BookshelfFragmentViewModel";
  }
}
