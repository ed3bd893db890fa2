/*
 * Carries what the badge page shows as one immutable snapshot. Only currentScreen lacks a default,
 * so each construction must name it. The defaults give left-to-right orientation, no paths and the
 * shared empty badge.
 */
package com.galdemex.badges.model

import app.badges.data.BadgeCompleteData
import com.galdemex.badges.repository.Orientation
import com.galdemex.badges.repository.dtos.PathDTO

data class BadgePageState(
    val userToken: String? = null,
    val orientation: Orientation = Orientation.LTR,
    val paths: List<PathDTO> = emptyList(),
    val pathId: String? = null,
    val currentScreen: BadgeScreen?,
    val badgeData: BadgeData = BadgeData.getEmpty(),
    val badgeCompleteData: BadgeCompleteData? = null
) {
    override fun toString(): String =
        "State(userToken=$userToken, orientation=$orientation, " +
            "paths=$paths, pathId=$pathId, currentScreen=$currentScreen, " +
            "badgeData=$badgeData, badgeCompleteData=$badgeCompleteData)"
}
