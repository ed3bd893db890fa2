package com.galdemex.subscriptions.storytelui.upgrade;

/**
 * Contract for filling the members of an existing PelsaTiaFragment instance.
 */
public interface PelsaTiaFragmentInjector {
    void inject(PelsaTiaFragment instance);
}
