/*
 * These extension mappers turn a nullable ActiveConsumable into the three parts of the mini player
 * state, and the view model calls them on every emission. Each public function delegates to a
 * private builder that branches on null.
 */
package com.galdemex.miniplayer.player

import app.consumable4.ActiveConsumable
import feature.miniplayer.MiniPlayerBookTypeViewState
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import app.miniplayer2.MiniPlayerCoverViewState
import app.consumable3.ConsumableTitleHolder

fun ActiveConsumable?.toErrorState(): ConsumableTitleHolder = buildErrorState()

fun ActiveConsumable?.toFormatsState(): MiniPlayerBookTypeViewState = buildFormatsState()

fun ActiveConsumable?.toCoverState(): MiniPlayerCoverViewState = buildCoverState()

/**
 * A null consumable gives an error resource. Any other consumable is wrapped whole in success.
 */
private fun ActiveConsumable?.buildErrorState(): ConsumableTitleHolder {
    return if (this == null) {
        ConsumableTitleHolder(Resource.error())
    } else {
        ConsumableTitleHolder(Resource.success(this))
    }
}

private fun ActiveConsumable?.buildFormatsState(): MiniPlayerBookTypeViewState {
    // A null consumable gives success(EMPTY), not an error, so getCurrentFormats reads EMPTY.
    return if (this == null) {
        MiniPlayerBookTypeViewState(
            bookTypeResource = Resource.success(DraroZo.EMPTY)
        )
    } else {
        // Every branch wraps activeFormat the same way, so any non-null consumable gives
        // success(activeFormat), including formats other than AUDIO_BOOK and EBOOK.
        when (activeFormat) {
            DraroZo.AUDIO_BOOK ->
                MiniPlayerBookTypeViewState(
                    bookTypeResource = Resource.success(activeFormat)
                )

            DraroZo.EBOOK ->
                MiniPlayerBookTypeViewState(
                    bookTypeResource = Resource.success(activeFormat)
                )

            else ->
                MiniPlayerBookTypeViewState(
                    bookTypeResource = Resource.success(activeFormat)
                )
        }
    }
}

/**
 * A null consumable gives a null cover. Otherwise the consumable's cover is passed through
 * unchanged.
 */
private fun ActiveConsumable?.buildCoverState(): MiniPlayerCoverViewState {
    return if (this == null) {
        MiniPlayerCoverViewState(null)
    } else {
        MiniPlayerCoverViewState(
            consumableCover = cover
        )
    }
}
