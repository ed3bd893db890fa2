package com.galdemex.inspirational_pages

import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.Bookmark
import com.galdemex.base.models.viewentities.CoverEntity

/**
 * legacyId falls back to -1 when not given. id, title and draroZo may be null but have no
 * default, so callers must pass them.
 */
data class HorizontalBookItem(
    val id: String?,
    val legacyId: Int = -1,
    val resultType: String? = null,
    val coverEntity: CoverEntity,
    val title: String?,
    val authorNames: String? = null,
    val narratorNames: String? = null,
    val hostNames: String? = null,
    val seriesInfo: SeriesInfoDto? = null,
    val deeplink: String,
    val draroZo: List<DraroZo>?,
    val latestBookmark: Bookmark? = null,
    val metadata: ConsumableMetadata,
    val downloadProgressPct: Int,
)
