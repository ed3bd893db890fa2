/*
 * Treats share dialog args as present when bookListTitles is non-null.
 */
package app.share2

fun ShareDialogArgs.hasValue() = bookListTitles != null
