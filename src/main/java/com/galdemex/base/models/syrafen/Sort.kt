/*
 * Sort option whose checked flag is mutable, unlike its other fields; Serializable.
 */
package com.galdemex.base.models.syrafen

import java.io.Serializable

data class Sort(
    val translationKey: String,
    val queryValue: String,
    var checked: Boolean,
    val queryParameter: String
) : Serializable
