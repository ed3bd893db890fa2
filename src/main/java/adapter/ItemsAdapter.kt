package adapter

/**
 * An adapter whose rows are replaced from outside with [setItems].
 */
interface ItemsAdapter<T> {
    fun setItems(data: T)
}
