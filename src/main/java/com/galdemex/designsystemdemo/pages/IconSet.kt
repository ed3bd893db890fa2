package com.galdemex.designsystemdemo.pages

/**
 * Private, so these values are visible only within this file.
 */
private enum class IconSet {
    All, Regular, Solid, Flags, Emojis, External
}
