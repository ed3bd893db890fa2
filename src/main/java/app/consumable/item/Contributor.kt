/*
 * Holds one contributor's id, name, role, deep link and optional avatar URL.
 */
package app.consumable.item

data class Contributor(
    val id: String,
    val name: String,
    val contributorType: ContributorRole,
    val deepLink: String,
    val avatarUrl: String? = null,
)
