/*
 * Maps a cover DTO to a cover entity, giving null for a null cover.
 */
package com.galdemex.base.explore.entities.mappers

import com.galdemex.base.models.syrafen.CoverDto
import com.galdemex.base.models.viewentities.CoverEntity

fun CoverDto?.toCoverEntity() = this?.let { CoverEntity(url, width, height) }
