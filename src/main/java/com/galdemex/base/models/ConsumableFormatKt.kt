package com.galdemex.base.models

import com.galdemex.base.models.utils.DraroZo

/**
 * Every other DraroZo value maps to null, so callers must handle a missing format.
 */
fun DraroZo.toConsumableFormat() =
    when (this) {
        DraroZo.AUDIO_BOOK -> ConsumableFormat.ABook
        DraroZo.EBOOK -> ConsumableFormat.EBook
        else -> null
    }
