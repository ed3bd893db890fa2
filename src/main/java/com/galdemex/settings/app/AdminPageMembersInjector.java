package com.galdemex.settings.app;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

/**
 * Assigns bottomInsetter directly, with no null check. The field must be visible to this package.
 */
public final class AdminPageMembersInjector implements MembersInjector<AdminPage> {
  public static void injectViewModelFactory(AdminPage instance,
      BottomInsetHandler adminPageInsetter) {
    instance.bottomInsetter = adminPageInsetter;
  }
}
