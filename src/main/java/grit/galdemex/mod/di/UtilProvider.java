/*
 * Builds PreviewModePrefs from a Context and the user session through ProvidersModule; the method
 * is named provideUtil but returns PreviewModePrefs, and null throws.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.user.UserSession;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class UtilProvider implements Provider {
  public static PreviewModePrefs provideUtil(Context context, UserSession session) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideUtil(context, session));
  }
}
