package com.galdemex.evroren.storytelui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Event telling that the download of a consumable has completed.
 */
@Parcelize
data class NotifyUserDownloadCompleted(
    val consumableId: String,
    val showSnackbar: Boolean,
) : Parcelable
