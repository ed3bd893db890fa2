/*
 * Names the book type codes 1, 2 and 3, where BOTH equals A plus E.
 */
package com.galdemex.account.entities

object BookType {
        val A = 1
        val E = 2
        val BOTH = 3
}
