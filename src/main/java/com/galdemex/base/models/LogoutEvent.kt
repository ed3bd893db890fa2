/*
 * Logout signal; @JvmOverloads gives Java a no-argument constructor that sets popBackStack to
 * true.
 */
package com.galdemex.base.models

class LogoutEvent @JvmOverloads constructor(val popBackStack: Boolean = true)
