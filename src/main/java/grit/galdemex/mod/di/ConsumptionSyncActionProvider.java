/*
 * Creates the ConsumptionSyncAction from the SubscriptionRepository alone by delegating to
 * ProvidersModule; if the module returns null, checkNotNullFromProvides throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import app.consumption2.ConsumptionSyncAction;
import app.subscriptions2.SubscriptionRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumptionSyncActionProvider implements Provider {
  public static ConsumptionSyncAction provideConsumptionSyncAction(SubscriptionRepository subscriptionRepository) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideConsumptionSyncAction(subscriptionRepository));
  }
}
