/*
 * Turns a Loading parse state into a String; no other state is accepted.
 */
package app.reader

interface ParseResultFormatter {
    fun format(parserResult: BookParseResult.Loading): String
}
