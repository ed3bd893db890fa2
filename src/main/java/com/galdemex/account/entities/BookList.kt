/*
 * Wraps an array of SLBook entries, empty when none are given.
 */
package com.galdemex.account.entities

data class BookList(val books:Array<SLBook> = emptyArray())
