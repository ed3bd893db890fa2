/*
 * Static setters that write straight into SubSettingsFragment's bottomInsetter,
 * timeLimitedNavGraphProvider and userPref fields. injectMembers sets none of them, so each static
 * setter must be called for the fields to be filled. The fields must be visible within this
 * package, because these assignments reach them directly.
 */
package com.galdemex.settings.subsettings.settings;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;
import com.galdemex.base.util.user.UserSession;
import navigation3.NavigationRequestHandler;

public final class SubSettingsFragmentMembersInjector implements MembersInjector<SubSettingsFragment> {

  @Override
  public void injectMembers(SubSettingsFragment instance) {
    // Fields are set through the static injectors below.
  }

  public static void injectBottomInsetter(SubSettingsFragment instance, BottomInsetHandler bottomInsetter) {
    instance.bottomInsetter = bottomInsetter;
  }

  public static void injectTimeLimitedNavGraphProvider(SubSettingsFragment instance,
      NavigationRequestHandler timeLimitedNavGraphProvider) {
    instance.timeLimitedNavGraphProvider = timeLimitedNavGraphProvider;
  }

  public static void injectUserPref(SubSettingsFragment instance, UserSession userPref) {
    instance.userPref = userPref;
  }
}
