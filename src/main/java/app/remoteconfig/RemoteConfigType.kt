/*
 * Sealed tags that record each key's value kind; getValue branches over these four subclasses.
 */
package app.remoteconfig

sealed class RemoteConfigType<T : Any>(private val valueType: ValueType) {
    class BooleanType : RemoteConfigType<Boolean>(ValueType.BOOLEAN)
    class StringType : RemoteConfigType<String>(ValueType.STRING)
    class LongType : RemoteConfigType<Long>(ValueType.LONG)
    class DoubleType : RemoteConfigType<Double>(ValueType.DOUBLE)
}
