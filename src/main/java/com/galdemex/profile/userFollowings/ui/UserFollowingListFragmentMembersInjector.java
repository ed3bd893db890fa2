/*
 * Assigns the dependency fields of UserFollowingListFragment through one static setter per field,
 * and each setter stores its argument directly with no null check. The instance method
 * injectMembers throws UnsupportedOperationException instead of injecting anything.
 */
package com.galdemex.profile.userFollowings.ui;

import coil.ImageLoader;

import dagger.MembersInjector;

import app.bottom.BottomInsetHandler;

import featureflags.Flags;

import app.network2.NetworkStateHolder;

public final class UserFollowingListFragmentMembersInjector implements MembersInjector<UserFollowingListFragment> {
    @Override
    public void injectMembers(UserFollowingListFragment userFollowingListFragment) {
        // Members are injected through the static methods below.
        throw new UnsupportedOperationException();
    }

    /**
     * This writes the fragment's field directly, so bottomControllerInsetter must stay non-private
     * and in this package; a null argument leaves the field null.
     */
    public static void injectBottomControllerInsetter(UserFollowingListFragment userFollowingListFragment, BottomInsetHandler bottomInsetHandler) {
        userFollowingListFragment.bottomControllerInsetter = bottomInsetHandler;
    }

    public static void injectFlags(UserFollowingListFragment userFollowingListFragment, Flags flags) {
        userFollowingListFragment.flags = flags;
    }

    public static void injectImageLoader(UserFollowingListFragment userFollowingListFragment, ImageLoader imageLoader) {
        userFollowingListFragment.imageLoader = imageLoader;
    }

    public static void injectNetworkStateChangeComponent(UserFollowingListFragment userFollowingListFragment, NetworkStateHolder networkStateHolder) {
        userFollowingListFragment.networkStateChangeComponent = networkStateHolder;
    }
}
