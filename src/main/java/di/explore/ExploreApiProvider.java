/*
 * Builds an ExploreApi from Retrofit. On every call, get pulls a Retrofit from the held provider
 * and passes it to ExploreModule.INSTANCE.provideExploreApi, and a null result is rejected. The
 * static method serves callers that already hold a Retrofit.
 */
package di.explore;

import com.galdemex.inspirational_pages.network.ExploreApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ExploreApiProvider implements Provider<ExploreApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ExploreApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ExploreApi provideExploreApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideExploreApi(retrofit));
    }

    @Override
    public ExploreApi get() {
        return provideExploreApi(retrofitProvider.get());
    }
}
