/*
 * Supplies a SimpleDateFormat from ProvidersModule with no inputs; get() forwards to the static
 * factory, so each call asks the module again.
 */
package grit.galdemex.mod.di;

import java.text.SimpleDateFormat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateFormatProvider implements Provider {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormat();
  }

  public static SimpleDateFormat provideDateFormat() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideDateFormat());
  }
}
