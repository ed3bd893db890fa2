/*
 * Singleton mutable string, initially empty, read and written by Analytics.screenName.
 */
package com.galdemex.base.analytics

object AppInstanceIdStore {
  var instanceId: String = ""
}
