/*
 * Builds the PurchaseStore from an application Context, StoreSettings, SubscriptionPrefs and the
 * user session through ProvidersModule, in the received order. The parameter named storesDao is a
 * StoreSettings value; a null store throws NullPointerException.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.prefs.SubscriptionPrefs;
import app.purchase.PurchaseStore;
import com.galdemex.base.util.user.UserSession;
import store.viewmodel.StoreSettings;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PurchaseStoreProvider implements Provider {
  public static PurchaseStore providePurchaseStore(Context applicationContext, StoreSettings storesDao,
      SubscriptionPrefs subscriptionPrefs, UserSession userSession) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.providePurchaseStore(applicationContext, storesDao, subscriptionPrefs, userSession));
  }
}
