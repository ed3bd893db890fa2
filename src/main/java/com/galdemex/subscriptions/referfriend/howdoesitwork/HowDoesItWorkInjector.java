/*
 * Hilt_HowDoesItWorkFragment casts its component to this type to inject itself.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork;

public interface HowDoesItWorkInjector {
    void inject(HowDoesItWorkFragment howDoesItWorkFragment);
}
