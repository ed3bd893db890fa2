/*
 * Labels that tell built-in speeds from user-defined ones, each with a string key.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

enum class PlaybackSpeedCategory(val playbackSpeedType: String) {
    PRE_DEFINED("pre_defined"),
    USER_DEFINED("user_defined")
}
