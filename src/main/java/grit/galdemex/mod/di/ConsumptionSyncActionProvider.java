package grit.galdemex.mod.di;

import app.consumption2.ConsumptionSyncAction;
import app.subscriptions2.SubscriptionRepository;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class ConsumptionSyncActionProvider implements Provider {
  /**
   * The action depends only on the SubscriptionRepository passed in.
   */
  public static ConsumptionSyncAction provideConsumptionSyncAction(SubscriptionRepository subscriptionRepository) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideConsumptionSyncAction(subscriptionRepository));
  }
}
