/*
 * Compares two states by their cover only; both must be BookDetails, otherwise the casts throw
 * ClassCastException.
 */
package com.galdemex.vellenex.viewmodels

import ui.state.BookDetailsState as ViewState

internal object CoverEntityComparator : (ViewState, ViewState) -> Boolean {
    override fun invoke(old: ViewState, new: ViewState): Boolean {
        return (old as ViewState.BookDetails).data.cover == (new as ViewState.BookDetails).data.cover
    }
}
