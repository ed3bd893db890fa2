/*
 * Dagger members injector for NavigationFragment: each injectMembers() call takes a fresh
 * FileStorage from the provider and assigns it to the fragment's epubDecryption field.
 */
package com.teltelix.epub.reader;

import app.storage.FileStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragmentMembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<FileStorage> epubDecryptionProvider;

  public NavigationFragmentMembersInjector(Provider<FileStorage> epubDecryptionProvider) {
    this.epubDecryptionProvider = epubDecryptionProvider;
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    injectDependency(instance, epubDecryptionProvider.get());
    return;
  }

  /**
   * Static so code that already holds a FileStorage can set the package-visible field without a
   * provider.
   */
  public static void injectDependency(NavigationFragment instance, FileStorage epubDecryption) {
    instance.epubDecryption = epubDecryption;
  }
}
