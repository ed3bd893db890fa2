package com.galdemex.designsystemdemo.pages

/**
 * Internal, so the demo pages of this module can use these three states.
 */
internal enum class ItemLoadState {
    Error,
    Loading,
    Default,
}
