/*
 * Outcomes of a book validation: unrestricted, taken down, or geo-restricted.
 */
package download.validation

enum class BookRestrictionStatus {
    NO_RESTRICTIONS,
    TAKEN_DOWN,
    GEO_RESTRICTION
}
