/*
 * Signals that a download cannot start while the device is offline.
 */
package com.galdemex.base.download.internal.repository

class CantDownloadWhenOfflineException :
    DownloadBookException("The device is offline, a download can't start")
