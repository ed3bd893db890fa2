package grit.galdemex.mod.di;

import android.content.Context;

import app.crypto2.CipherStreamFactory;
import com.galdemex.base.util.user.UserSession;
import featureflags.Flags;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class CipherStreamFactoryProvider implements Provider {
  /**
   * Session comes first, then the Context named immutableContext, then flags, matching the module
   * call.
   */
  public static CipherStreamFactory provideCipherStreamFactory(UserSession session, Context immutableContext,
      Flags featureFlags) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideCipherStreamFactory(session, immutableContext, featureFlags));
  }
}
