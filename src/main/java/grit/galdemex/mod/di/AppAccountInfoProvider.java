/*
 * Builds AppAccountInfo from the given Session through ProvidersModule, throwing
 * NullPointerException if that module returns null.
 */
package grit.galdemex.mod.di;

import grit.galdemex.mod.preference.AppAccountInfo;

import auth.Session;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AppAccountInfoProvider implements Provider {
  public static AppAccountInfo provideAppAccountInfo(Session user) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideAppAccountInfo(user));
  }
}
