/*
 * Signals that a download was refused because the network is metered.
 */
package com.galdemex.base.download.internal.repository

class CantDownloadInMeteredNetworkException :
    DownloadBookException("The download can't start under a metered network unless we set startIfMetered to true when calling the downloadBook method")
