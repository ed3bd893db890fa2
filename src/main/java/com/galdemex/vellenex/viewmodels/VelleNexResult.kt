/*
 * The outcome of a trailer load: still loading, empty, or a success carrying its TrailerData.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.TrailerData

sealed class VelleNexResult {
    object Loading : VelleNexResult()

    object Empty : VelleNexResult()

    data class Success(val data: TrailerData) : VelleNexResult()
}
