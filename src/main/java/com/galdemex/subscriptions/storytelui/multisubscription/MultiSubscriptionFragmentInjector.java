/*
 * Injection contract that Hilt_MultiSubscriptionFragment casts its component to.
 */
package com.galdemex.subscriptions.storytelui.multisubscription;

public interface MultiSubscriptionFragmentInjector {
    void inject(MultiSubscriptionFragment fragment);
}
