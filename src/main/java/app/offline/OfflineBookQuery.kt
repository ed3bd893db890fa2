/*
 * Declares a lookup that takes any number of state values and returns a list of ints.
 */
package app.offline

interface OfflineBookQuery {

    fun listByStates(vararg states: Int): List<Int>

}
