package com.galdemex.designsystemdemo.pages

/**
 * Constants keep their declaration order in values() and ordinal.
 */
private enum class DemoDialog {
    LoadingStateDialog,
    AspectRatioDialog,
    FormatBadges,
    SpecialStatus,
}
