/*
 * Enumerates content statuses; SpecialStatusItem keeps a set of these and displays them.
 */
package com.galdemex.designsystemdemo.pages

internal enum class ContentStatus {
    Locked,
    GeoRestricted,
    Downloading,
    CustomContent
}
