/*
 * Builds AccountInfo from a Session via AppProvidesModule's INSTANCE, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import accountinfo.AccountInfo;

import auth.Session;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AccountInfoProvider implements Provider {
  public static AccountInfo provideInstance(Session session) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAccountInfo(session));
  }
}
