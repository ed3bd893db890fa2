/*
 * Creates FileDownloadService from Retrofit by calling NetworkModule.provideShareGaldemexApi,
 * throwing NullPointerException on a null result.
 */
package grit.galdemex.mod.di;

import file.download.FileDownloadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class FileDownloadServiceProvider implements Provider {
  public static FileDownloadService provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShareGaldemexApi(retrofit));
  }
}
