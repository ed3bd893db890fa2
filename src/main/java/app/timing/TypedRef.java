/*
 * Generic marker interface that carries a type parameter but declares no methods.
 */
package app.timing;

public interface TypedRef<T> {}
