/*
 * Fixes Supplier's type parameter to Object and adds no methods.
 */
package util;

public interface ObjectSupplier extends Supplier<Object> {
}
