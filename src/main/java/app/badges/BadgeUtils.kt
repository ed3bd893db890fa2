/*
 * Helpers for badge missions: date reformatting, choosing the metadata for a path's current
 * mission, localized text lookup with fallbacks, and progress and active checks based on
 * objectives.
 */
package app.badges

import com.galdemex.badges.repository.MissionMetadata
import com.galdemex.badges.repository.dtos.MissionDTO
import com.galdemex.badges.repository.dtos.PathDTO
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * If parsing fails, the error is logged and an empty string is returned instead of throwing.
 */
fun String.formatDateTime(parser: DateTimeFormatter, outputFormatter: DateTimeFormatter): String {
    return try {
        parser.parseDateTime(this)
            .toString(outputFormatter)
    } catch (ex: IllegalArgumentException) {
        Timber.e(ex, "Could not parse date received from Gwen.")
        ""
    } catch (ex: UnsupportedOperationException) {
        Timber.d(ex)
        ""
    }
}

fun MissionMetadata.localizedAchieved(language: String): String? {
    return achieved.pickTranslation(language)
}

fun PathDTO.resolveCurrentMetadata(): MissionMetadata? {
    val mission = currentMission ?: return null
    val missionNumber = mission.missionNumber ?: return null

    val metadata = metadataMap[missionNumber.toInt().toString()]
    // An active first mission takes its icon from the "0" entry but its description and achieved
    // text from the "1" entry.
    return if (missionNumber == 1 && mission.isMissionActive()) {
        val metaZero = metadataMap["0"]
        MissionMetadata(icon = metaZero?.icon, description = metadata?.description, achieved = metadata?.achieved)
    } else {
        metadata
    }
}

fun MissionMetadata.localizedDescription(language: String): String? {
    return description.pickTranslation(language)
}

// Falls back to the base language (before "-"), then to English.
private fun Map<String, String>?.pickTranslation(language: String): String? {
    this ?: return ""

    // For "pt-BR" it tries "pt-BR", then "pt", then "en"; blank values are skipped only in the
    // first two steps.
    return if (language.isNotBlank()) {
        this[language]?.ifBlank { null }
            ?: this[language.split("-").first()]?.ifBlank { null }
            ?: this["en"]
    } else {
        this["en"]
    }
}

fun MissionDTO.isMissionActive() = !isMissionInactive()

fun MissionDTO.getProgressFraction(): Float? {
    // A single objective gives completed divided by amount, so 3 of 4 is 0.75; a missing amount
    // gives null.
    return if (objectives.size == 1) {
        val objective = objectives.first()
        (objective.completed ?: 0).toFloat().div(objective.amount ?: return null)
    } else {
        objectives.filter { (it.completed ?: 0) >=  (it.amount ?: 0) }.size.toFloat() / objectives.size
    }
}

fun MissionDTO.isMissionInactive(): Boolean {
    // The mission is inactive if any objective's completed value is not 0 or its mission number is
    // above 1.
    return objectives.any { objective -> objective.completed != 0 } || (missionNumber?.toInt() ?: 0) > 1
}
