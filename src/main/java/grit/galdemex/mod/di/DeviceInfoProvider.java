/*
 * Builds DeviceInfo from a Context, the Firebase analytics provider and the user session through
 * ProvidersModule. ConsumptionProvider and PositionRepositoryProvider both take DeviceInfo as
 * input; a null result throws NullPointerException.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.device.info.DeviceInfo;
import com.galdemex.base.analytics.provider.FirebaseAnalyticsProvider;
import com.galdemex.base.util.user.UserSession;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DeviceInfoProvider implements Provider {
  public static DeviceInfo provideDeviceInfo(Context context, FirebaseAnalyticsProvider firebase,
      UserSession userSession) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideDeviceInfo(context, firebase, userSession));
  }
}
