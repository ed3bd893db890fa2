package grit.galdemex.mod.di;

import accountinfo.AccountInfo;

import auth.Session;

import injection.Provisions;

import javax.inject.Provider;

public abstract class AccountInfoProvider implements Provider {
  /**
   * Derives AccountInfo from the Session passed in.
   */
  public static AccountInfo provideInstance(Session session) {
    return Provisions.checkProvided(AppProvidesModule.INSTANCE.provideAccountInfo(session));
  }
}
