/*
 * A single-method functional interface, so a Kotlin lambda can implement report.
 */
package q3

fun interface ErrorSink {
    fun report()
}
