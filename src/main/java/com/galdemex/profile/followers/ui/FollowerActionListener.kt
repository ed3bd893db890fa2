/*
 * Callbacks a follower list row raises for its follow, remove and open-profile actions.
 */
package com.galdemex.profile.followers.ui

import app.follower.FollowerEntity

internal interface FollowerActionListener {
    fun onFollowButtonClick(follower: FollowerEntity)

    fun onRemoveClick(follower: FollowerEntity)

    fun onOpenProfileClick(follower: FollowerEntity)
}
