/*
 * Supplies a GoalApi built from a Retrofit instance by delegating to
 * NetworkModule.INSTANCE.provideDrareTraService.
 */
package grit.storytel.mod.di;

import dagger.internal.Preconditions;

import app.goals.api.GoalApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiServiceProvider12 implements Provider<GoalApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider12(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoalApi get() {
    // Each call asks the Retrofit provider again, so whether instances are shared depends on how
    // that provider is scoped.
    return provideApiService(retrofitProvider.get());
  }

  public static GoalApi provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDrareTraService(retrofit));
  }
}
