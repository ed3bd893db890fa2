/*
 * Fills ZalvaRexFragment's single injected field with a PurchaseStateListener taken from a
 * provider fixed at construction.
 */
package contextmenu;

import com.galdemex.zalvarex.ZalvaRexFragment;

import app.purchase.PurchaseStateListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalvaRexFragment_MembersInjector implements MembersInjector<ZalvaRexFragment> {
  private final Provider<PurchaseStateListener> zalvaRexDependencyProvider;

  public ZalvaRexFragment_MembersInjector(Provider<PurchaseStateListener> zalvaRexDependencyProvider) {
    this.zalvaRexDependencyProvider = zalvaRexDependencyProvider;
  }

  @Override
  public void injectMembers(ZalvaRexFragment instance) {
    // Takes a fresh value from the provider on each call and stores it in the fragment's
    // subscriptionUi field.
    injectZalvaRexDependency(instance, zalvaRexDependencyProvider.get());
  }

  public static void injectZalvaRexDependency(ZalvaRexFragment instance,
      PurchaseStateListener zalvaRexDependency) {
    instance.subscriptionUi = zalvaRexDependency;
  }
}
