/*
 * Serializable holder of a list's optional title, subtitle, description and image URL, all
 * starting as null.
 */
package com.galdemex.base.models

import java.io.Serializable

class ListMetadata : Serializable {
    var listTitle: String? = null
    var listSubtitle: String? = null
    var description: String? = null
    var imageUrl: String? = null
}
