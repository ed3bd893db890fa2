/*
 * Identifies which name input a validation error belongs to.
 */
package app.profile

enum class NameField {
    FIRST_NAME, LAST_NAME
}
