/*
 * Declares ExternalSet, a stateless singleton that serves as the receiver for the external icon
 * list.
 */
package icons2

object ExternalSet
