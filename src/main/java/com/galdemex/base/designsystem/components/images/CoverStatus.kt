/*
 * Lists a cover's possible states: locked, geo-restricted or downloaded.
 */
package com.galdemex.base.designsystem.components.images

enum class CoverStatus {
    Locked,
    GeoRestricted,
    Downloaded,
}
