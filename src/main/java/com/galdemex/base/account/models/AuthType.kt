/*
 * Maps each authentication flow to a fixed string, login or create.
 */
package com.galdemex.base.account.models

enum class AuthType(val type: String) {

    LOGIN("login"),
    SIGNUP("create")
}
