/*
 * Injection contract that Hilt_StartPurchaseFragment casts its component to.
 */
package com.galdemex.subscriptions.storytelui.subscriptionsales;

public interface StartPurchaseFragmentInjector {
    void inject(StartPurchaseFragment fragment);
}
