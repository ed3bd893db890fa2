package com.galdemex.designsystemdemo.pages

/**
 * Internal, so the demo pages of this module can name these types.
 */
internal enum class ComponentType {
    BannerType,
    ButtonSetting,
    IconType,
}
