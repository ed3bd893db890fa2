package com.galdemex.subscriptions.storytelui.upgrade;

/**
 * Contract for filling the members of an existing ConfirmationPageFragment instance.
 */
public interface ConfirmationPageFragmentInjector {
    void inject(ConfirmationPageFragment instance);
}
