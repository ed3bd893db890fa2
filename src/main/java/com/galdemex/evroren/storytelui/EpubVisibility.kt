/*
 * Two-value flag for whether the epub reader is shown or hidden.
 */
package com.galdemex.evroren.storytelui

enum class EpubVisibility {
    SHOWN,
    HIDDEN,
}
