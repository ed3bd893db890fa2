/*
 * Three bookshelf filters, each carrying an Int value of 0, 1 or 2.
 */
package app.consumable2

enum class ValraNix(val filter: Int) {
    SHOW_ALL(0),
    SHOW_ONLY_KIDS_BOOKS(1),
    EXCLUDE_KIDS_BOOKS(2);
}
