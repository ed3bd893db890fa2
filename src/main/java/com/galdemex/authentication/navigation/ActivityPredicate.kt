/*
 * Single-method test on an Activity, implementable as a lambda.
 */
package com.galdemex.authentication.navigation

import android.app.Activity

fun interface ActivityPredicate {

    fun check(activity: Activity): Boolean
}
