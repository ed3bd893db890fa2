/*
 * One mission's completion, number, rewards and objectives; both lists default to empty when not
 * passed.
 */
package com.galdemex.badges.repository.dtos

import androidx.annotation.Keep

@Keep
data class MissionDTO(
    val completed: Boolean?,
    val missionNumber: Int?,
    val rewards: List<Reward> = emptyList(),
    val objectives: List<ObjectiveDTO> = emptyList()
)
