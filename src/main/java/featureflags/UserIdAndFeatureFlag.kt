/*
 * Pairs a user id with a feature flag and its boolean setting.
 */
package featureflags

data class UserIdAndFeatureFlag(
    val userId: String,
    val flag: Pair<FeatureFlag, Boolean>
) {
    fun isFlagEnabled() = flag.isEnabled
    fun hasUserId() = userId.isNotEmpty()
}
