/*
 * Declares the injection entry point that Hilt_BookshelfFragment calls on its generated component
 * to fill a BookshelfFragment.
 */
package grit.storytel.mod.features.bookshelf;

public interface BookshelfInjector {
  void injectFragment(BookshelfFragment fragment);
}
