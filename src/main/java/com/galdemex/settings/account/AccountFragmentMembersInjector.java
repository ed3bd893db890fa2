/*
 * Static setters that write an AccountFragment's injected fields directly, each taking a value
 * already built.
 */
package com.galdemex.settings.account;

import com.galdemex.base.util.user.UserSession;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {

  @Override
  public void injectMembers(AccountFragment instance) {
    // Fields are set through the static injectors below.
  }

  public static void injectViewModelFactory(AccountFragment instance,
      BottomInsetHandler accountInsetter) {
    // Writes the BottomInsetHandler into bottomControllerInsetter.
    instance.bottomControllerInsetter = accountInsetter;
  }

  public static void injectUserManager(AccountFragment instance, UserSession userPref) {
    // Writes the UserSession into userPref.
    instance.userPref = userPref;
  }
}
