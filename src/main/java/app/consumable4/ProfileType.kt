/*
 * Two profile kinds: the normal profile and kids mode.
 */
package app.consumable4

enum class ProfileType {
    NORMAL,
    KIDS_MODE
}
