/*
 * Provider that builds a HomeBooksMediaBrowserProvider by handing a repository, mapper and config
 * to HomeBooksModule.INSTANCE.provideDataSource. Each of the three comes from its own injected
 * provider.
 */
package app.media.home;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import homebooks.HomeBooksMediaBrowserProvider;

public final class DataSourceProvider implements Provider<HomeBooksMediaBrowserProvider> {
  private final Provider<HomeBooksRepository> repositoryProvider;
  private final Provider<HomeBooksMapper> mapperProvider;
  private final Provider<HomeBooksConfig> configProvider;

  public DataSourceProvider(Provider<HomeBooksRepository> repositoryProvider,
      Provider<HomeBooksMapper> mapperProvider, Provider<HomeBooksConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HomeBooksMediaBrowserProvider get() {
    // Each get() call asks all three providers again and calls the module again. Whether the
    // inputs are shared instances depends on how those providers were created.
    return provideDataSource(repositoryProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Takes values that are already resolved. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static HomeBooksMediaBrowserProvider provideDataSource(HomeBooksRepository repository,
      HomeBooksMapper mapper, HomeBooksConfig config) {
    return Preconditions.checkNotNullFromProvides(HomeBooksModule.INSTANCE.provideDataSource(repository, mapper, config));
  }
}
