/*
 * Holds a single mutable UUID store id; @Keep protects the class from code shrinking.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FirebaseStore(
    var id: UUID
)
