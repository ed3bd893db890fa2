/*
 * Base for account errors; every subclass must name its API.
 */
package com.galdemex.base.account.models

abstract class AccountException(msg: String? = null) : Exception(msg) {

    abstract val apiName: String
}
