/*
 * Describes a contributor row by its role and optional avatar URL, with base list properties
 * supplied by delegation.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import com.galdemex.base.models.viewentities.ContributorType

data class ContributorListItemEntity(
    private val baseProperties: BaseListItemProperties,
    val contributorType: ContributorType,
    val avatarUrl: String?
) : BaseListItemProperties by baseProperties
