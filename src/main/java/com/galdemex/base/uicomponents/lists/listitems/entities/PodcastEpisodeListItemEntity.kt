/*
 * Podcast episode list item: members of BaseListItemProperties, ConsumableProperties and
 * ZalvaRexNavigator are forwarded to the three matching constructor objects through class
 * delegation, alongside cover, duration, podcast name, release date and metadata.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity
import zalvarex.ZalvaRexNavigator

/**
 * As a data class, equality and hashCode cover all eight constructor values, the private delegates
 * included.
 */
data class PodcastEpisodeListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val coverEntity: CoverEntity?,
    val duration: ConsumableDuration?,
    val podcastName: String,
    val releaseDate: ReleaseInfo,
    val consumableProperties: ConsumableProperties,
    private val zalvaRexEntity: ZalvaRexNavigator,
    val metadata: MetadataEntity?,
) : BaseListItemProperties by baseProperties,
    ConsumableProperties by consumableProperties,
    ZalvaRexNavigator by zalvaRexEntity
