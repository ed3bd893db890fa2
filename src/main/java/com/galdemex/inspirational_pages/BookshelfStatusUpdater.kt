package com.galdemex.inspirational_pages

import com.galdemex.base.models.ConsumableMetadata

class BookshelfStatusUpdater (private val ids: List<Int>){

    suspend operator fun invoke(uiState : ContentBlock):ContentBlock {


        // Adds the book's legacy id to the given ids in its metadata copy
        if (uiState is OneHighlightedBook && ids.isNotEmpty()){
            // With ids [3, 5] and legacyId 9 the metadata gets [3, 5, 9]; null metadata stays
            // null.
            return uiState.copy(
                metadata = uiState.metadata?.copy(
                    ids = ids + uiState.metadata?.consumable?.ids?.legacyId,
                )
            )
        }

        return uiState
    }
}
