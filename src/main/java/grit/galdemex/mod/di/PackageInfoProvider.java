/*
 * Obtains the PackageInfo for a Context through ProvidersModule; null results throw
 * NullPointerException rather than being injected.
 */
package grit.galdemex.mod.di;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PackageInfoProvider implements Provider {
  public static PackageInfo providePackageInfo(Context context) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.providePackageInfo(context));
  }
}
