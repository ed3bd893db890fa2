/*
 * Chooses date text length; releaseDateString maps each value to a DateFormat style.
 */
package app.datetime

enum class DateLength {
    Short, Medium, Long
}
