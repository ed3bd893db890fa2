/*
 * Book-type codes, with 3 meaning both types and -1 meaning empty.
 */
@file:JvmName("ConstantsKt")

package com.galdemex.base.models.utils

const val BOOK_TYPE_A = 1

const val BOOK_TYPE_E = 2

const val BOOK_TYPE_BOTH = 3

const val BOOK_EMPTY = -1
