/*
 * Exposes the download tracker and manager provider that the download service reads from its
 * application.
 */
package com.galdemex.base.download.internal.audio.service

import download2.DownloadManagerProvider
import audio.downloadstate.DownloadStateListener

internal interface DownloadManagerBuilderHolder {
    val downloadTracker: DownloadStateListener

    val downloadManagerComponents: DownloadManagerProvider
}
