package com.galdemex.subscriptions.storytelui.velnerel;

/**
 * Contract for filling the members of an existing VelneRelFragment instance.
 */
public interface VelneRelFragmentInjector {
    void inject(VelneRelFragment instance);
}
