/*
 * Supplies InspirationalPageRepository instances from a fetcher provider and a CoroutineDispatcher
 * provider; get() resolves both and delegates to newInstance, which also serves callers that
 * already hold both values.
 */
package com.galdemex.inspirational_pages.network;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InspirationalPageRepository_Factory implements Provider<InspirationalPageRepository> {
  private final Provider<InspirationalPageFetcher> inspirationalPageFetcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InspirationalPageRepository_Factory(
      Provider<InspirationalPageFetcher> inspirationalPageFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.inspirationalPageFetcherProvider = inspirationalPageFetcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new repository, so every repository
   * gets its own fetcher unless the fetcher provider returns a shared one.
   */
  @Override
  public InspirationalPageRepository get() {
    return newInstance(inspirationalPageFetcherProvider.get(), ioDispatcherProvider.get());
  }

  public static InspirationalPageRepository_Factory create(
      Provider<InspirationalPageFetcher> inspirationalPageFetcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InspirationalPageRepository_Factory(inspirationalPageFetcherProvider, ioDispatcherProvider);
  }

  public static InspirationalPageRepository newInstance(
      InspirationalPageFetcher inspirationalPageFetcher, CoroutineDispatcher ioDispatcher) {
    return new InspirationalPageRepository(inspirationalPageFetcher, ioDispatcher);
  }
}
