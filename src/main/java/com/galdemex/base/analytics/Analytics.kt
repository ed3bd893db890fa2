/*
 * screenName is kept in AppInstanceIdStore.instanceId, shared globally; its setter carries
 * @TrackedMethod.
 */
package com.galdemex.base.analytics

import app.annotation.TrackedMethod

class Analytics {
  companion object {
    var screenName: String
        get() = AppInstanceIdStore.instanceId
        @TrackedMethod
        set(value) {
            AppInstanceIdStore.instanceId = value
        }
  }
}
