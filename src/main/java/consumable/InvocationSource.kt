/*
 * Tells whether an action was started by the user or ran automatically.
 */
package consumable

enum class InvocationSource {
    USER_INVOKED, AUTOMATICALLY
}
