/*
 * Declares an internal exception type that carries no message or cause of its own.
 */
package search.paging

internal class SearchException : Exception()
