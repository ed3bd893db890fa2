package dagger.android;

import dagger.MembersInjector;

public final class DaggerApplication_MembersInjector implements MembersInjector<DaggerApplication> {

  /**
   * Assigns the field directly, so the field must be visible within this package.
   */
  public static void injectAndroidInjector(DaggerApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
