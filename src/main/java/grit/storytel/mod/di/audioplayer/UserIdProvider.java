/*
 * Supplies a String computed by the module's provideInstallationId from a UserSession.
 */
package grit.storytel.mod.di.audioplayer;

import com.galdemex.base.util.user.UserSession;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserIdProvider implements Provider<String> {
  private final AudioPlayerModule module;

  private final Provider<UserSession> userSessionProvider;

  public UserIdProvider(AudioPlayerModule module, Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public String get() {
    // The session is resolved from its provider on every call.
    return provideUserId(module, userSessionProvider.get());
  }

  public static String provideUserId(AudioPlayerModule instance, UserSession userSession) {
    // A null String raises a NullPointerException, so a missing value fails injection instead of
    // reaching consumers as null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationId(userSession));
  }
}
