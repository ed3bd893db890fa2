/*
 * Lists the value kinds that RemoteConfigType subclasses pass upward.
 */
package app.remoteconfig

enum class ValueType {
    BOOLEAN,
    STRING,
    LONG,
    DOUBLE
}
