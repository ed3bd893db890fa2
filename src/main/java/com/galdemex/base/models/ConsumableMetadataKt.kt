package com.galdemex.base.models

import com.galdemex.base.models.download.DownloadState

fun ConsumableMetadata.isBookshelfEnabled(
    isInternetAvailable: Boolean,
    isMyLibraryBookshelf: Boolean,
    isDeltaSyncEnabled: Boolean
) = isBookshelfEnabled(
    isBookInBookshelf = isBookInBookshelf,
    isLocked = locked,
    isInternetAvailable = isInternetAvailable,
    isMyLibraryBookshelf = isMyLibraryBookshelf,
    isDeltaSyncEnabled = isDeltaSyncEnabled,
)

/**
 * With delta sync on, a book in the bookshelf or any unlocked book is enabled even offline.
 * Otherwise, being offline disables it when the book is absent or in My Library, and being locked
 * always disables it.
 */
fun isBookshelfEnabled(
    isBookInBookshelf: Boolean,
    isLocked: Boolean,
    isInternetAvailable: Boolean,
    isMyLibraryBookshelf: Boolean,
    isDeltaSyncEnabled: Boolean
): Boolean =
    (isDeltaSyncEnabled && (isBookInBookshelf || !isLocked)) || !(
            // book is not in the bookshelf and there is no connection
            ((!isBookInBookshelf && !isInternetAvailable) ||
                    // in myLibrary and there is no connection
                    (isMyLibraryBookshelf && !isInternetAvailable)
                    ) || isLocked
            )

/**
 * Geo restriction comes from geoRestricted, which is already false once downloaded; isLocked is
 * passed through exactly as given.
 */
fun ConsumableMetadata.isDownloadEnabled(
    isPreviewModeOn: Boolean,
    isInternetAvailable: Boolean,
    isReleased: Boolean,
    isLocked: Boolean
) = isDownloadEnabled(
    isDownloaded = downloadState == DownloadState.DOWNLOADED,
    isGeoRestricted = geoRestricted,
    isPreviewModeOn = isPreviewModeOn,
    isInternetAvailable = isInternetAvailable,
    isReleased = isReleased,
    isLocked = isLocked
)

/**
 * A downloaded item stays enabled while offline, locked or unreleased, unless preview mode is on;
 * preview mode always disables it.
 */
fun isDownloadEnabled(
    isDownloaded: Boolean,
    isGeoRestricted: Boolean,
    isPreviewModeOn: Boolean,
    isInternetAvailable: Boolean,
    isReleased: Boolean,
    isLocked: Boolean
): Boolean = // already downloaded and preview mode is off
    (isDownloaded && !isPreviewModeOn) ||
            ( // if preview mode is on download should be disabled
                !isPreviewModeOn &&
                        // downloading requires connectivity
                        !(
                                !isDownloaded && !isInternetAvailable
                                ) &&
                        // book can not be downloaded if not released
                        isReleased &&
                        // geo restricted books that are not downloaded are not allowed
                        !(!isDownloaded && isGeoRestricted) &&
                        // for books that locked are not allowed
                        !isLocked
                )

/**
 * Offline, marking is allowed only for books in the bookshelf; preview mode or being locked always
 * disables it.
 */
fun isMarkAsFinishedEnabled(
    isBookInBookshelf: Boolean,
    isLocked: Boolean,
    isPreviewModeOn: Boolean,
    isInternetAvailable: Boolean
) = !isPreviewModeOn && !isLocked && (isInternetAvailable || isBookInBookshelf)
