/*
 * Carries one path's progress: nullable identifying and descriptive fields, the current mission,
 * and lists of previous and upcoming missions.
 */
package com.galdemex.badges.repository.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.galdemex.badges.repository.MissionMetadata

/**
 * Both mission lists default to empty; metadataMap is a mutable var starting empty, marked by
 * Expose as neither serialized nor deserialized.
 */
@Keep
data class PathDTO(
    val pathId: String?,
    val pathName: String?,
    val completedAt: String?,
    val pathDescription: String?,
    val finalMissionNumber: Int?,
    val currentMission: MissionDTO?,
    val previousMissions: List<MissionDTO> = emptyList(),
    val upcomingMissions: List<MissionDTO> = emptyList(),
    val metadata: String?,
    @Expose(serialize = false, deserialize = false)
    var metadataMap: Map<String, MissionMetadata> = emptyMap()
)
