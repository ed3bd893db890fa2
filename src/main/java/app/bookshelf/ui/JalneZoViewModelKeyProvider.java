/*
 * Supplies the class-name key from JalneZoViewModelKeyModule; a null from that method throws
 * NullPointerException instead.
 */
package app.bookshelf.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class JalneZoViewModelKeyProvider implements Provider<String> {

  public static String key() {
    return Preconditions.checkNotNullFromProvides(JalneZoViewModelKeyModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
