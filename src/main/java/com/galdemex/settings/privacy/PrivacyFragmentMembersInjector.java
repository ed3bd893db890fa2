/*
 * Field setter for PrivacyFragment. injectMembers sets nothing, so bottomInsetter is filled only
 * through the static injectBottomInsetter.
 */
package com.galdemex.settings.privacy;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

public final class PrivacyFragmentMembersInjector implements MembersInjector<PrivacyFragment> {

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // Fields are set through the static injectors below.
  }

  public static void injectBottomInsetter(PrivacyFragment instance, BottomInsetHandler bottomInsetter) {
    instance.bottomInsetter = bottomInsetter;
  }
}
