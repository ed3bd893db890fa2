/*
 * Supplies the bookshelf view-model name by calling BookshelfViewModelNameModule's static method
 * and null-checking the result.
 */
package grit.storytel.mod.features.bookshelf;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BookshelfViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelName();
  }

  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(BookshelfViewModelNameModule.provideViewModelName());
  }
}
