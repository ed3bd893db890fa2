/*
 * Builds the ConsumptionTracker from device info, the period DAO and app executors via
 * ProvidersModule, passing them in the received order; a null tracker throws NullPointerException
 * rather than being injected.
 */
package grit.galdemex.mod.di;

import app.device.info.DeviceInfo;
import app.consumption.sync.ConsumptionTracker;
import com.galdemex.consumption.data.PeriodDao;
import concurrent.executors.AppExecutors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumptionProvider implements Provider {
  public static ConsumptionTracker provideConsumption(DeviceInfo deviceInfo, PeriodDao periodDao,
      AppExecutors appExecutors) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideConsumption(deviceInfo, periodDao, appExecutors));
  }
}
