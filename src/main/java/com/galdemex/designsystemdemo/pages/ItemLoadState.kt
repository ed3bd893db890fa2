package com.galdemex.designsystemdemo.pages

/**
 * This enum is private, so only code in this file can use these three states.
 */
private enum class ItemLoadState {
    Error,
    Loading,
    Default,
}
