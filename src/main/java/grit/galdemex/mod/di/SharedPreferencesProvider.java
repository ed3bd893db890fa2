/*
 * Obtains SharedPreferences for the application Context through ProvidersModule; a null result
 * from the module throws NullPointerException at provision.
 */
package grit.galdemex.mod.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SharedPreferencesProvider implements Provider {
  public static SharedPreferences provideSharedPreferences(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideSharedPreferences(applicationContext));
  }
}
