/*
 * Serializable pair of optional banner strings, one for list cells and one for detail pages.
 */
package com.galdemex.base.models.book

import java.io.Serializable

class EntityMetadata : Serializable {
    var listCellBanner: String? = null
    var detailPageBanner: String? = null
}
