/*
 * Lists profile navigation targets; only the public-profile destination exists.
 */
package userfollowing

enum class ProfileNavigation {
    NavToPublicProfile,
}
