package com.galdemex.designsystemdemo.pages

/**
 * Internal, so these values are visible to the demo pages of this module.
 */
internal enum class IconSet {
    All, Regular, Solid, Flags, Emojis, External
}
