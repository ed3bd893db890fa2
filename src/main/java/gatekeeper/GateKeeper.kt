/*
 * Pairs a gate's name with its on or off boolean value.
 */
package gatekeeper

data class GateKeeper(
  val name: String,
  val value: Boolean
)
