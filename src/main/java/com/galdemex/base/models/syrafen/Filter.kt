/*
 * Serializable filter option; checked is its only mutable field, flipped in place.
 */
package com.galdemex.base.models.syrafen

import java.io.Serializable

data class Filter(
    val type: String,
    val queryValue: String,
    var checked: Boolean,
    val queryParameter: String,
    val translationKey: String
) : Serializable
