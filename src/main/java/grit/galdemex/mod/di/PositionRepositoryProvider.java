/*
 * Builds the PositionRepository from the consumption API, position DAO, executors, account info,
 * device info and feature flags, passing all six to ProvidersModule in the order received. It
 * takes ConsumptionApi, AppExecutors and AccountInfo2 just as ConsumptionSyncerProvider does; a
 * null result throws NullPointerException.
 */
package grit.galdemex.mod.di;

import app.consumption.ConsumptionApi;
import app.consumption.sync.AccountInfo2;
import app.consumption.sync.PositionRepository;
import app.device.info.DeviceInfo;
import com.galdemex.consumption.data.PositionDao;
import concurrent.executors.AppExecutors;
import featureflags.Flags;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PositionRepositoryProvider implements Provider {
  public static PositionRepository providePositionRepository(ConsumptionApi consumptionApi, PositionDao positionDao,
      AppExecutors executors, AccountInfo2 accountInfo, DeviceInfo deviceInfo,
      Flags featureFlags) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.providePositionRepository(consumptionApi, positionDao, executors, accountInfo, deviceInfo, featureFlags));
  }
}
