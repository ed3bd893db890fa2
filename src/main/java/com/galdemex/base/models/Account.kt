/*
 * Mutable serializable account holder whose fields are all nullable and stay null until they are
 * set.
 */
package com.galdemex.base.models

import com.galdemex.bookreviews.user.models.Person
import java.io.Serializable

class Account : Serializable {
    var result: String? = null

    var personInfo: Person? = null
    var personAccountInfo: String? = null
    var city: String? = null
}
