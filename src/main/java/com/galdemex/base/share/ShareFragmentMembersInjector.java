/*
 * Dagger members injector for ShareFragment that sets the fragment's userManager field to a
 * UserSession taken from its provider. injectMembers calls the provider on every injection, and
 * the static injectUser does the assignment, so it can also be used with an already obtained
 * session.
 */
package com.galdemex.base.share;

import com.galdemex.base.util.user.UserSession;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShareFragmentMembersInjector implements MembersInjector<ShareFragment> {
    private final Provider<UserSession> userSessionProvider;

    public ShareFragmentMembersInjector(Provider<UserSession> userSessionProvider) {
        this.userSessionProvider = userSessionProvider;
    }

    public static MembersInjector<ShareFragment> create(Provider<UserSession> userSessionProvider) {
        return new ShareFragmentMembersInjector(userSessionProvider);
    }

    @Override
    public void injectMembers(ShareFragment instance) {
        injectUser(instance, userSessionProvider.get());
    }

    public static void injectUser(ShareFragment shareFragment, UserSession userSession) {
        // Writes the field directly, so userManager must stay visible to this package.
        shareFragment.userManager = userSession;
    }
}
