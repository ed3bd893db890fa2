/*
 * Account credentials; syncing skips all uploads when token or user id is missing or empty.
 */
package app.consumption.sync

interface AccountInfo2 {

    val authToken: String?

    val userId: String?

    val isLoggedIn: Boolean
}
