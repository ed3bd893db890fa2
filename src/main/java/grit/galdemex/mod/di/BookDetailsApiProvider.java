package grit.galdemex.mod.di;

import app.bookdetails2.BookDetailsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class BookDetailsApiProvider implements Provider {
  public static BookDetailsApi provideInstance(Retrofit retrofit) {
    // The module method is provideVelleNexApi; its result is typed BookDetailsApi here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVelleNexApi(retrofit));
  }
}
