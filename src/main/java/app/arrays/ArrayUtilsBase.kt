/*
 * Serves only as the open base class that ArrayEqualityBase extends.
 */
package app.arrays

internal open class ArrayUtilsBase
