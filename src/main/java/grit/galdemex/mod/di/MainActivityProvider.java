/*
 * Narrows the bound Activity to MainActivity via ActivityModule's cast, so a different activity
 * type throws ClassCastException.
 */
package grit.galdemex.mod.di;

import android.app.Activity;

import grit.galdemex.mod.MainActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MainActivityProvider implements Provider {
  public static MainActivity provideMainActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideMainActivity(activity));
  }
}
