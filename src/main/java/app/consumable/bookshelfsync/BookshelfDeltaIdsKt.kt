/*
 * Builds a per-user delta id by appending the user id to a fixed prefix.
 */
package app.consumable.bookshelfsync

fun makeDeltaId(userId: String): String = "BOOKSHELF_ID_DELTA_"+userId
