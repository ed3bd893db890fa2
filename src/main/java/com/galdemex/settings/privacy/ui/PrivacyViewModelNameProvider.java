/*
 * Provider for PrivacyViewModelNameModule's class name. resolveName fails on null, and get
 * delegates to it.
 */
package com.galdemex.settings.privacy.ui;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PrivacyViewModelNameProvider implements Provider<String> {

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(PrivacyViewModelNameModule.provideClassName());
  }

  @Override
  public String get() {
    return resolveName();
  }
}
