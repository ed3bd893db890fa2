/*
 * Enumerates three load statuses: loading, error and success.
 */
package consumable

enum class LoadStatus {
    LOADING,
    ERROR,
    SUCCESS
}
