/*
 * Contract for turning a user id into another string id.
 */
package mylibrary

interface UserIdMapper {
    fun mapUserId(userId: String): String
}
