/*
 * Runtime-retained, documented marker for functions and property setters, with no parameters.
 */
package app.annotation

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackedMethod
