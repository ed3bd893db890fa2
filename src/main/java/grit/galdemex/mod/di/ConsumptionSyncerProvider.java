/*
 * Builds the ConsumptionSyncer from the consumption API, period DAO, executors and account info
 * via ProvidersModule. It takes PeriodDao and AppExecutors just as ConsumptionProvider does, so
 * both share instances when the graph binds them once; null results throw.
 */
package grit.galdemex.mod.di;

import app.consumption.ConsumptionApi;
import app.consumption.sync.AccountInfo2;
import app.consumption.sync.ConsumptionSyncer;
import com.galdemex.consumption.data.PeriodDao;
import concurrent.executors.AppExecutors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumptionSyncerProvider implements Provider {
  public static ConsumptionSyncer provideConsumptionSyncer(ConsumptionApi consumptionApi, PeriodDao periodDao,
      AppExecutors executors, AccountInfo2 accountInfo) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideConsumptionSyncer(consumptionApi, periodDao, executors, accountInfo));
  }
}
