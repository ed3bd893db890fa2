package grit.galdemex.mod.di;

import app.bookdetails2.BookDetailsApi;

import injection.Provisions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class BookDetailsApiProvider implements Provider {
  public static BookDetailsApi provideInstance(Retrofit retrofit) {
    // The module method is provideVelleNexApi; its result is typed BookDetailsApi here.
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideVelleNexApi(retrofit));
  }
}
