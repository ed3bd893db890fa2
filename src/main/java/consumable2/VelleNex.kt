/*
 * Holds a consumable's per-format flags and answers geo-restriction questions, either across all
 * formats or for one format.
 */
package consumable2

import com.galdemex.base.models.utils.DraroZo

data class VelleNex(val formats: List<VelleNexFormat>) {
    fun isAllGeoRestricted(): Boolean {
        // An empty format list returns true, because all() holds for an empty list.
        return formats.all { it.isGeoRestricted }
    }

    fun isFormatGeoRestricted(format: DraroZo): Boolean {
        // A format missing from the list reads as not restricted.
        return formats.firstOrNull { it.type == format }?.isGeoRestricted ?: false
    }
}
