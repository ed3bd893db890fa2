/*
 * Joins contributor names with a comma and no space, e.g. "Ann,Bo".
 */
package com.galdemex.base.explore.entities.mappers

import com.galdemex.base.models.ContributorDto

fun List<ContributorDto>.joinNames() = joinToString(",") { it.name }
