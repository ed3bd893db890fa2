/*
 * Work input-data key under which the user id reaches the worker.
 */
package removal

val userIdKey = "USER_ID"
