/*
 * Declares the hook that Hilt_AuthenticationFragment calls on its generated component to inject an
 * AuthenticationFragment.
 */
package com.galdemex.authentication.ui;

public interface AuthenticationFragmentInjector {
    void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
