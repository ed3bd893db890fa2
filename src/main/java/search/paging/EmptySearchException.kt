/*
 * Thrown by SearchPagingSource when a results page maps to no items.
 */
package search.paging

internal class EmptySearchException : Exception()
