/*
 * Immutable flags for one format of a consumable: geo-restriction, release state and locked state.
 */
package consumable2

import com.galdemex.base.models.utils.DraroZo

data class VelleNexFormat(
    val type: DraroZo,
    val isGeoRestricted: Boolean,
    val isReleased: Boolean,
    val isLockedContent: Boolean
)
