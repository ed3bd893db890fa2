/*
 * Signals that the selected download does not fit in free disk space.
 */
package com.galdemex.base.download.internal.repository

class NotEnoughSpaceOnDiskForDownloadException :
    DownloadBookException("Not enough disk space for the selected download")
