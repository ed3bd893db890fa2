/*
 * Declares four internal dialog identifiers, whose declaration order fixes their ordinals.
 */
package com.galdemex.designsystemdemo.pages

internal enum class DemoDialog {
    LoadingStateDialog,
    AspectRatioDialog,
    FormatBadges,
    SpecialStatus,
}
