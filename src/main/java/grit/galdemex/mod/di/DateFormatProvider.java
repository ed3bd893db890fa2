package grit.galdemex.mod.di;

import java.text.SimpleDateFormat;

import util.ClassNameEncoder;

import javax.inject.Provider;

public final class DateFormatProvider implements Provider {
  @Override
  public SimpleDateFormat get() {
    return provideDateFormat();
  }

  /**
   * SimpleDateFormat is not thread-safe; do not share one instance across threads without
   * synchronization.
   */
  public static SimpleDateFormat provideDateFormat() {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideDateFormat());
  }
}
