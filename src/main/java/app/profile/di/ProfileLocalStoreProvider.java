package app.profile.di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import profile.ProfileFileHandler;

/**
 * Builds the ProfileFileHandler through ProfileModule from three dependencies: a Context, a Gson,
 * and a value of type CoroutineDispatcher.
 */
public final class ProfileLocalStoreProvider implements Provider<ProfileFileHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> profileLocalStoreScopeProvider;

  public ProfileLocalStoreProvider(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> profileLocalStoreScopeProvider) {
    // Only the Provider wrappers are stored here. None of the three dependencies is resolved until
    // get() runs.
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.profileLocalStoreScopeProvider = profileLocalStoreScopeProvider;
  }

  @Override
  public ProfileFileHandler get() {
    // Arguments are evaluated left to right, so context, gson and the CoroutineDispatcher value are obtained in
    // that order on each call.
    return provideProfileLocalStore(
        contextProvider.get(), gsonProvider.get(), profileLocalStoreScopeProvider.get());
  }

  /**
   * Static form for callers that already hold all three dependencies and want to skip the
   * providers.
   */
  public static ProfileFileHandler provideProfileLocalStore(Context context, Gson gson,
      CoroutineDispatcher profileLocalStoreScope) {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.INSTANCE.provideFileHandler(context, gson, profileLocalStoreScope));
  }
}
