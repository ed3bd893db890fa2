/*
 * Obtains a Play Core AppUpdateManager for a Context through ProvidersModule, raising
 * NullPointerException if the module yields null instead of a manager.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AppUpdateManagerProvider implements Provider {
  public static AppUpdateManager provideAppUpdateManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideAppUpdateManager(context));
  }
}
