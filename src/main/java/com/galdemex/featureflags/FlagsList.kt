/*
 * Wrapper holding a list of feature flags.
 */
package com.galdemex.featureflags

import androidx.annotation.Keep

@Keep
data class FlagsList (val flags: List<Flag>)
