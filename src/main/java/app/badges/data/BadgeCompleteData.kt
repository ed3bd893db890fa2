/*
 * Immutable value holding one badge's display fields and achieved-string map.
 */
package app.badges.data

data class BadgeCompleteData(val name:String, val icon: String, val level: Int, val achieved:Map<String, String> )
