package com.galdemex.subscriptions.storytelui.upgrade;

/**
 * Contract for filling the members of an existing TimeToSpendFragment instance.
 */
public interface TimeToSpendFragmentInjector {
    void inject(TimeToSpendFragment instance);
}
