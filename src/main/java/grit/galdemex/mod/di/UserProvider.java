/*
 * Derives the auth Session from the UserSession through ProvidersModule; AppAccountInfoProvider
 * takes a Session as its input.
 */
package grit.galdemex.mod.di;

import auth.Session;
import com.galdemex.base.util.user.UserSession;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class UserProvider implements Provider {
  public static Session provideUser(UserSession util) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideUser(util));
  }
}
