/*
 * Wraps a Person together with a result string, and both have defaults.
 */
package com.galdemex.bookreviews.user.models

data class PersonResponse(val personInfo: Person = Person(), val result: String = "")
