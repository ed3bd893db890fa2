/*
 * Selects whether a measured size is returned in pixels or dp.
 */
package com.galdemex.base.util

enum class DimensionUnit {
    PX,
    DP
}
