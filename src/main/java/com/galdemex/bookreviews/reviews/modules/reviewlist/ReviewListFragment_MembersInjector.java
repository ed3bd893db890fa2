/*
 * Fills ReviewListFragment's two injected fields: flag with featureflags.Flags and
 * bottomControllerInsetter with BottomInsetHandler, each taken from its own provider.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist;

import app.bottom.BottomInsetHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, so flag and bottomControllerInsetter in ReviewListFragment must not be
 * private.
 */
public final class ReviewListFragment_MembersInjector
    implements MembersInjector<ReviewListFragment> {
  private final Provider<featureflags.Flags> viewModelFactoryProvider;

  private final Provider<BottomInsetHandler> metadataStoreProvider;

  public ReviewListFragment_MembersInjector(Provider<featureflags.Flags> viewModelFactoryProvider,
      Provider<BottomInsetHandler> metadataStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.metadataStoreProvider = metadataStoreProvider;
  }

  @Override
  public void injectMembers(ReviewListFragment instance) {
    // Flag is fetched and set first, then the inset handler; if the second provider throws, flag
    // stays set and bottomControllerInsetter keeps whatever it held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMetadataStore(instance, metadataStoreProvider.get());
  }

  public static void injectViewModelFactory(ReviewListFragment instance, featureflags.Flags viewModelFactory) {
    instance.flag = viewModelFactory;
  }

  /**
   * Static, like injectViewModelFactory, so a caller can set this one field without building the
   * injector.
   */
  public static void injectMetadataStore(ReviewListFragment instance, BottomInsetHandler metadataStore) {
    instance.bottomControllerInsetter = metadataStore;
  }
}
