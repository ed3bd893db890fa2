/*
 * Assembles a ProfileRepository from the com.galdemex.profile.main ProfileApi, a UserIdProvider, a
 * ProfileFileHandler and a Gson. get() pulls each from its Provider and passes them to
 * ProfileApiModule.provideProfileRepository, which does the construction.
 */
package app.profile.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import auth.UserIdProvider;
import com.galdemex.profile.main.ProfileApi;
import dagger.internal.Preconditions;
import profile.ProfileFileHandler;
import profile4.ProfileRepository;

public final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
  private final Provider<com.galdemex.profile.main.ProfileApi> profileApiProvider;

  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<ProfileFileHandler> fileHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public ProfileRepositoryProvider(Provider<com.galdemex.profile.main.ProfileApi> profileApiProvider,
      Provider<UserIdProvider> userIdProvider, Provider<ProfileFileHandler> fileHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.profileApiProvider = profileApiProvider;
    this.userIdProvider = userIdProvider;
    this.fileHandlerProvider = fileHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileRepository get() {
    // The four providers are queried left to right, and the module is called again on each get(),
    // unless the binding is scoped elsewhere.
    return provideProfileRepository(
        profileApiProvider.get(), userIdProvider.get(), fileHandlerProvider.get(), gsonProvider.get());
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static ProfileRepository provideProfileRepository(ProfileApi profileApi,
      UserIdProvider userIdProvider, ProfileFileHandler fileHandler, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.INSTANCE.provideProfileRepository(profileApi, userIdProvider, fileHandler, gson));
  }
}
