/*
 * Screen states for sharing: loading, ready to share, going back, or failed.
 */
package com.galdemex.base.share

enum class ShareState {
    LOADING,
    SHARE,
    BACK,
    ERROR
}
