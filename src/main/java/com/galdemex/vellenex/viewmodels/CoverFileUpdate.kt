/*
 * Points the state's cover at a File built from the resource's destination path, keeping the
 * cover's other fields.
 */
package com.galdemex.vellenex.viewmodels

import app.consumable4.ConsumableResource
import app.bookdetails.VelleNexViewState
import java.io.File

internal class CoverFileUpdate(
    private val resource: ConsumableResource,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        bookDetails: VelleNexViewState,
    ): VelleNexViewState = bookDetails.copy(
        cover = bookDetails.cover?.copy(file = File(resource.destinationPath))
    )
}
