/*
 * Form-encodes text as UTF-8, returning the input unchanged if the charset is unsupported.
 */
package com.galdemex.base.util

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object UrlEncoder {

    fun encode(input: String): String{
        var output = input
        try {
            // Spaces encode as plus signs, not %20.
            output = URLEncoder.encode(input, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }
        return output
    }
}
