/*
 * Lists the followers screen's navigation events, and there is one: NavToPublicProfile.
 */
package com.galdemex.profile.followers.ui

enum class FollowerNavEvent {
    NavToPublicProfile
}
