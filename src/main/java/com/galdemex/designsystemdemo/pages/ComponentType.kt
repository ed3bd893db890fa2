package com.galdemex.designsystemdemo.pages

/**
 * Private to this file; nothing outside it can name these types.
 */
private enum class ComponentType {
    BannerType,
    ButtonSetting,
    IconType,
}
