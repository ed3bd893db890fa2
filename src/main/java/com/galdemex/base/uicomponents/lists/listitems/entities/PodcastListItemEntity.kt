package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity

/**
 * List item for a podcast.
 *
 * @property id unique id of the item.
 * @property title text that appears on first line of the ListItem.
 * @property isEnabled whether the item is enabled.
 * @property coverEntity cover to be shown on the left side of the list item.
 * @property hostNames podcast host names
 * @property numberOfEpisodes how many episodes the podcast has.
 * @property baseProperties id, title, enabled state and navigation.
 */
data class PodcastListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val coverEntity: CoverEntity?,
    val hostNames: List<String>,
    val numberOfEpisodes: Int,
    val metadata: MetadataEntity?,
) : BaseListItemProperties by baseProperties
