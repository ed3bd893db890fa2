/*
 * Stores gates per app id, replacing an app's whole set on each set call.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
  private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

  /**
   * Returns null for an app id that was never set.
   */
  fun getGateKeepers(appId: String): List<GateKeeper>? {
    return gateKeepers[appId]?.map {
      it.value
    }
  }

  fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
    val appGates = ConcurrentHashMap<String, GateKeeper>()
    // A later gate with the same name overwrites an earlier one.
    gateKeeperList.forEach { gateKeeper ->
      appGates[gateKeeper.name] = gateKeeper
    }
    gateKeepers[appId] = appGates
  }
}
