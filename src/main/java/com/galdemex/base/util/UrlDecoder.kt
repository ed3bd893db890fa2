/*
 * Decodes URL-encoded text as UTF-8, returning the input unchanged if the charset is unsupported.
 */
package com.galdemex.base.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object UrlDecoder {
    fun decode(input: String): String{
        var output = input
        try {
            // Plus signs decode to spaces.
            output = URLDecoder.decode(input, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }

        return output
    }
}
