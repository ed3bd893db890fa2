package grit.galdemex.mod.di;

import android.content.Context;

import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.user.UserSession;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class UtilProvider implements Provider {
  /**
   * Despite the name provideUtil, this returns PreviewModePrefs built from the context and
   * session.
   */
  public static PreviewModePrefs provideUtil(Context context, UserSession session) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideUtil(context, session));
  }
}
