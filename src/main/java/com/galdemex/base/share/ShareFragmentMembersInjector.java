package com.galdemex.base.share;

import com.galdemex.base.util.user.UserSession;

import dagger.MembersInjector;

public final class ShareFragmentMembersInjector implements MembersInjector<ShareFragment> {
    /**
     * Writes userManager directly, so that field must stay non-private.
     */
    public static void injectUser(ShareFragment shareFragment, UserSession userSession) {
        shareFragment.userManager = userSession;
    }
}
