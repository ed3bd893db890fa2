/*
 * Declares one method that takes a WelcomeInviteeFragment to inject into.
 */
package com.galdemex.subscriptions.referfriend;

public interface WelcomeInviteeInjector {
    void inject(WelcomeInviteeFragment welcomeInviteeFragment);
}
