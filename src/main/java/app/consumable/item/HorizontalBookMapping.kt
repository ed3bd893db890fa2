/*
 * Maps a HorizontalBookItem to a Consumable, replacing each null with a default: an empty string,
 * a legacy id of -1, or a series order of 0.
 */
package app.consumable.item

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.syrafen.SeriesInfoDto

fun HorizontalBookItem.toConsumable(): Consumable {
    // Series info is built even when seriesInfo is null, so here it is never null. Contributors
    // and formats stay empty.
    return Consumable(
        title.orEmpty(),
        cover?.url.orEmpty(),
        emptyList(),
        ConsumableIds(legacyId ?: -1, id ?: ""),
        SeriesInfoDto(
            seriesInfo?.id.orEmpty(),
            seriesInfo?.name.orEmpty(),
            seriesInfo?.orderInSeries ?: 0,
            seriesInfo?.deepLink,
        ),
        emptyList(),
        "",
        false,
        "",
        deeplink,
    )
}
