/*
 * Counts of added and maximum users; nothing here checks how they relate.
 */
package app.infobanner

public data class MembersInfo(
    val addedUsers: Int,
    val maxUsers: Int
)
