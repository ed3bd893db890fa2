/*
 * Holds the static setter for AdminPage's inset handler field.
 */
package com.galdemex.settings.app;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

public final class AdminPageMembersInjector implements MembersInjector<AdminPage> {

  @Override
  public void injectMembers(AdminPage instance) {
    // Fields are set through the static injectors below.
  }

  public static void injectViewModelFactory(AdminPage instance,
      BottomInsetHandler adminPageInsetter) {
    // Writes the BottomInsetHandler straight into the page's bottomInsetter field.
    instance.bottomInsetter = adminPageInsetter;
  }
}
