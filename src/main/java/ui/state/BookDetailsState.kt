/*
 * Book details screen states: loaded details, loading, or empty.
 */
package ui.state

import app.bookdetails.VelleNexViewState

sealed class BookDetailsState {
    data class BookDetails(val data: VelleNexViewState) : BookDetailsState()
    object Loading : BookDetailsState()
    object Empty : BookDetailsState()
}
