/*
 * Provider that takes the current Retrofit from its injected provider and passes it to
 * EmotionsModule.INSTANCE.provideEmotionsApi to build the ReactionService. A null result from the
 * module throws NullPointerException through checkNotNullFromProvides.
 */
package app.emotions.di;

import javax.inject.Provider;

import reaction.network.ReactionService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Provider<ReactionService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactionService get() {
    return provideApiService(retrofitProvider.get());
  }

  /**
   * Works without a provider instance when a Retrofit is already at hand.
   */
  public static ReactionService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EmotionsModule.INSTANCE.provideEmotionsApi(retrofit));
  }
}
