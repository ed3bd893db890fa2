/*
 * Builds the CipherStreamFactory from the user session, a Context and feature flags through
 * ProvidersModule, passing them in the same order; a null result throws NullPointerException
 * instead of being injected.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.crypto2.CipherStreamFactory;
import com.galdemex.base.util.user.UserSession;
import featureflags.Flags;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CipherStreamFactoryProvider implements Provider {
  public static CipherStreamFactory provideCipherStreamFactory(UserSession session, Context immutableContext,
      Flags featureFlags) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideCipherStreamFactory(session, immutableContext, featureFlags));
  }
}
