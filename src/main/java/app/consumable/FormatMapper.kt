package app.consumable

import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableResourceType

fun ConsumableResourceType.toDraroZo(): DraroZo? {
    return when (this) {
        ConsumableResourceType.EPUB -> DraroZo.EBOOK
        ConsumableResourceType.AUDIO -> DraroZo.AUDIO_BOOK
        else -> null
    }
}

/**
 * Every format except AUDIO_BOOK falls back to EPUB, unlike toDraroZo, which returns null.
 */
fun DraroZo.toFormatType(): ConsumableResourceType {
    return when (this) {
        DraroZo.AUDIO_BOOK -> ConsumableResourceType.AUDIO
        else -> ConsumableResourceType.EPUB
    }
}
