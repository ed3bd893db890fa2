/*
 * Lists preference keys for the player's consumable, book type and kids mode; each call builds a
 * new list.
 */
package grit.storytel.mod.preference

object BookInPrefChangeListener {

    fun getBookInPrefKeys(): List<String> = listOf(
            "consumable_id_in_player",
            "consumable_id_kids_mode_in_player",
            "booktype_in_player",
            "booktype_kids_mode_in_player",
            "KIDS_MODE"
    )
}
