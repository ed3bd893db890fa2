package app.errorviews

/**
 * An adapter that is handed its data from outside. [addData] does nothing unless the adapter
 * overrides it.
 */
interface DataReceiver<T> {
    fun addData(data: T) {}
}
