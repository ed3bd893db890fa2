/*
 * getIcon indexes icon by orientation string, then size string, returning null if the map or
 * either key is absent.
 */
package com.galdemex.badges.repository

import androidx.annotation.Keep

@Keep
data class MissionMetadata(
    val icon: Map<String, Map<String, String>>?,
    val description: Map<String, String>?,
    val achieved: Map<String, String>?
) {
    fun getIcon(orientation: Orientation, size: Size): String? = icon?.get(orientation.orientation)?.get(size.size)
}
