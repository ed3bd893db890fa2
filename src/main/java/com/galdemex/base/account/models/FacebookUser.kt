/*
 * Holds a Facebook user id, which may be null.
 */
package com.galdemex.base.account.models

data class FacebookUser(val id: String?)
