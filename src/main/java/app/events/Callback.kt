/*
 * Reports an asynchronous outcome: onSuccess carries a value, while onFailure carries none.
 */
package app.events

interface Callback<T> {
    fun onSuccess(value: T)
    fun onFailure()
}
