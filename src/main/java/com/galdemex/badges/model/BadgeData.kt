/*
 * Holds one badge's display text and progress as a value object, with hand-written equality,
 * hashing and text output that cover all ten constructor fields.
 */
package com.galdemex.badges.model

class BadgeData(
    val id: String?,
    val icon: String?,
    val name: String,
    val description: String?,
    val toAchieve: String?,
    val achieved: String?,
    val completedAt: String?,
    val missionNumber: Int,
    val started: Boolean,
    val percent: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeData) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (toAchieve != other.toAchieve) return false
        if (achieved != other.achieved) return false
        if (completedAt != other.completedAt) return false
        if (missionNumber != other.missionNumber) return false
        if (started != other.started) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as greater than -0.0f, unlike ==, so
        // equality stays consistent with percent.hashCode below.
        return percent.compareTo(other.percent) == 0
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null string adds 0 and started
     * adds 1 or 0, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (toAchieve?.hashCode() ?: 0)
        result = 31 * result + (achieved?.hashCode() ?: 0)
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + missionNumber
        result = 31 * result + (if (started) 1 else 0)
        result = 31 * result + percent.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeData(id=$id, icon=$icon, name=$name, description=$description, " +
            "toAchieve=$toAchieve, achieved=$achieved, completedAt=$completedAt, " +
            "missionNumber=$missionNumber, started=$started, percent=$percent)"
    }

    companion object {
        /**
         * Shared placeholder with a blank name and zero progress; getEmpty returns this same
         * instance on each call, so all callers share one object.
         */
        val EMPTY = BadgeData(null, null, "", null, null, null, null, 0, false, 0f)
        fun getEmpty(): BadgeData {
            return EMPTY
        }
    }
}
