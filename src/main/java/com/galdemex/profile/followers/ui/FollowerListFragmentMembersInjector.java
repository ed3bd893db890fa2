/*
 * Fills a FollowerListFragment's three injected fields from three providers. injectMembers calls
 * get() on each in turn and passes the value to a static setter that writes the package-visible
 * field. The NetworkStateHolder value lands in networkStateChangeComponent and the
 * BottomInsetHandler value in bottomControllerInsetter.
 */
package com.galdemex.profile.followers.ui;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.bottom.BottomInsetHandler;
import app.network2.NetworkStateHolder;

public final class FollowerListFragmentMembersInjector implements MembersInjector<FollowerListFragment> {
  private final Provider<BottomInsetHandler> dispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NetworkStateHolder> navigatorProvider;

  /**
   * All three parameters have different types, so passing them in the wrong order fails to
   * compile.
   */
  public FollowerListFragmentMembersInjector(
      Provider<BottomInsetHandler> dispatcherProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NetworkStateHolder> navigatorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(FollowerListFragment instance) {
    // Providers are asked anew on each call, in this order; a provider that throws leaves the
    // later fields unset.
    injectDispatcher(instance, dispatcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectDispatcher(FollowerListFragment instance,
      BottomInsetHandler bottomControllerInsetter) {
    instance.bottomControllerInsetter = bottomControllerInsetter;
  }

  public static void injectImageLoader(FollowerListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigator(FollowerListFragment instance,
      NetworkStateHolder networkStateChangeComponent) {
    instance.networkStateChangeComponent = networkStateChangeComponent;
  }
}
