/*
 * Two states for content that is still loading or has finished.
 */
package com.galdemex.account.ui.landing

enum class LoadState {
    Loading, Loaded
}
