package consumable.navigation

/**
 * Work on the user's e-books that runs when the user logs out.
 */
interface EpubRepository {
    fun execute()
}
