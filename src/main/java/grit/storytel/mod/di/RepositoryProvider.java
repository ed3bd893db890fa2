/*
 * Supplies a FileStorage built around a CipherStreamFactory by
 * StorageModule.INSTANCE.provideFileStorage.
 */
package grit.storytel.mod.di;

import app.crypto2.CipherStreamFactory;

import app.storage.FileStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<FileStorage> {
  private final Provider<CipherStreamFactory> cipherStreamFactoryProvider;

  public RepositoryProvider(Provider<CipherStreamFactory> cipherStreamFactoryProvider) {
    this.cipherStreamFactoryProvider = cipherStreamFactoryProvider;
  }

  @Override
  public FileStorage get() {
    // The cipher factory is resolved only when get runs, so the storage is built only on demand.
    return provideRepository(cipherStreamFactoryProvider.get());
  }

  public static FileStorage provideRepository(CipherStreamFactory cipherStreamFactory) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideFileStorage(cipherStreamFactory));
  }
}
