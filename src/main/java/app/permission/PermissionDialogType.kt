/*
 * The two kinds of permission dialog: explanation or settings.
 */
package app.permission

enum class PermissionDialogType {
    EXPLANATION, SETTINGS
}
