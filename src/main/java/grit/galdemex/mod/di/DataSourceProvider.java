/*
 * Derives a UserIdProvider from a Session through AppProvidesModule; a null result throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import auth.Session;
import auth.UserIdProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DataSourceProvider implements Provider {
  public static UserIdProvider provideInstance(Session session) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideUserIdProvider(session));
  }
}
