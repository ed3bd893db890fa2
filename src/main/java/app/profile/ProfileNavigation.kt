/*
 * Enumerates profile navigation destinations; the only entry is the edit-profile screen.
 */
package app.profile

enum class ProfileNavigation {
    NavigateToEditProfile
}
