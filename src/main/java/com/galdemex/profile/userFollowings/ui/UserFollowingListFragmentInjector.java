/*
 * Declares the call that Hilt_UserFollowingListFragment.inject makes on its component after
 * casting the component to this type.
 */
package com.galdemex.profile.userFollowings.ui;

public interface UserFollowingListFragmentInjector {
    void injectUserFollowingListFragment(UserFollowingListFragment userFollowingListFragment);
}
