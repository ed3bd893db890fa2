package com.galdemex.consumption.data

/**
 * An annotation that can be applied to fields to exclude them
 * from being serialized or deserialized by the Gson library. This is particularly
 * useful when working with Gson's `GsonBuilder` to customize serialization behavior.
 *
 *
 * Usage:
 * To exclude a field from Gson's serialization and deserialization process,
 * annotate the field with `@GsonExclude`.
 *
 *
 * Example:
 * ```
 * public class MyClass {
 * private String includedField;
 *
 * @GsonExclude
 * private String excludedField;
 * }
 * ```
 *
 * When using Gson, configure it to respect this annotation:
 *
 * ```
 * Gson gson = new GsonBuilder()
 * .setExclusionStrategies(new ExclusionStrategy() {
 * @Override
 * public boolean shouldSkipField(FieldAttributes f) {
 * return f.getAnnotation(GsonExclude.class) != null;
 * }
 *
 * @Override
 * public boolean shouldSkipClass(Class<?> clazz) {
 * return false;
 * }
 * })
 * .create();
 * ```
 *
 */
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FIELD)
annotation class GsonExclude
