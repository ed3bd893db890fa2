/*
 * A closed set of singleton states, so when expressions over them can be exhaustive without an
 * else branch.
 */
package com.galdemex.vellenex.viewmodels

sealed class VelleNexEvent {
    object Idle : VelleNexEvent()
    object Loading : VelleNexEvent()
    object Ready : VelleNexEvent()
    object Failed : VelleNexEvent()
    object Refreshing : VelleNexEvent()
    object Closed : VelleNexEvent()
}
