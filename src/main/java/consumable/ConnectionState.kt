/*
 * Three connectivity states; ListLoadStateEntity counts both non-CONNECTED values as offline.
 */
package consumable

enum class ConnectionState {
    CONNECTED,
    NOT_CONNECTED,
    AIRPLANE_MODE
}
