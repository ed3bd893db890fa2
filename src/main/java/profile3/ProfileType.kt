/*
 * Chooses between personal and public event names in profile analytics.
 */
package profile3

enum class ProfileType {
    PERSONAL,
    PUBLIC
}
