/*
 * Declares one method that fills the members of a given TimeIsUpFragment.
 */
package com.galdemex.subscriptions.storytelui.upgrade;

public interface TimeIsUpFragmentInjector {
    void inject(TimeIsUpFragment instance);
}
