/*
 * Tracks a load's stage: not started, in progress, succeeded or failed.
 */
package com.galdemex.designsystemdemo.pages

enum class LoadState {
    NotLoaded,
    Loading,
    Success,
    Error
}
