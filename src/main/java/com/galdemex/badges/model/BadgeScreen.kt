/*
 * Lists the screens a badge page can show, including loading and error states.
 */
package com.galdemex.badges.model

enum class BadgeScreen {
    ALL_BADGES,
    ALL_BADGES_LOADING,
    BADGE_COMPLETE_LOADING,
    BADGE_COMPLETE,
    ERROR
}
