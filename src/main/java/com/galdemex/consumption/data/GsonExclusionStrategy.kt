package com.galdemex.consumption.data

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * This class determines which fields to exclude from serialization, specifically
 * fields annotated with `@GsonExclude`. It implements the `ExclusionStrategy` interface
 * from the Gson library.
 *
 * Usage:
 * This strategy can be used with a `GsonBuilder` to configure Gson to skip
 * the serialization of certain fields.
 *
 * Example:
 * ```
 * Gson gson = new GsonBuilder()
 *     .setExclusionStrategies(new GsonExclusionStrategy())
 *     .create();
 * ```
 */
class GsonExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return null != f.getAnnotation(GsonExclude::class.java)
    }

    /**
     * Whole classes are never excluded, so exclusion works field by field only.
     */
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
