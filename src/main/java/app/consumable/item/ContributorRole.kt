/*
 * Enumerates four contributor roles, each carrying a lowercase type string.
 */
package app.consumable.item

enum class ContributorRole(val type: String) {
    AUTHOR("author"),
    NARRATOR("narrator"),
    TRANSLATOR("translator"),
    HOST("host");
    companion object
}
