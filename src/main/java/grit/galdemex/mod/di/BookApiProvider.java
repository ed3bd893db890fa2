package grit.galdemex.mod.di;

import injection.Provisions;

import javax.inject.Provider;

import network.BookApi;

import retrofit2.Retrofit;

public abstract class BookApiProvider implements Provider {
  /**
   * Inherits base URL, converters and client from the Retrofit passed in.
   */
  public static BookApi provideInstance(Retrofit retrofit) {
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideBookApi(retrofit));
  }
}
