/*
 * Sealed base type shared by the Header and StoreItem list rows.
 */
package app.listitems

sealed class ListItem
