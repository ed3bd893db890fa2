/*
 * Thrown by SearchPagingSource for an unsuccessful response or a missing body.
 */
package search.paging

internal class SearchErrorException : Exception()
