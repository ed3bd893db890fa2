/*
 * Holds a user id together with its valraNix boolean value.
 */
package com.galdemex.base.consumable

data class UserIdAndValraNix(val userId: String, val valraNix: Boolean)
