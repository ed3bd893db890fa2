/*
 * Creates YearlyReviewService from Retrofit through NetworkModule.provideRenriVelService; a null
 * result throws NullPointerException.
 */
package grit.galdemex.mod.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import api.YearlyReviewService;

public abstract class RenriVelServiceProvider implements Provider {
  public static YearlyReviewService provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRenriVelService(retrofit));
  }
}
