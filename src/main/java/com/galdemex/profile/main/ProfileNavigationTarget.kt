/*
 * Names three navigation destinations for profile screens as enum constants.
 */
package com.galdemex.profile.main

enum class ProfileNavigationTarget {
    NavigateToListOfEntity,
    NavigateToFollowersList,
    NavigateToNameInput
}
