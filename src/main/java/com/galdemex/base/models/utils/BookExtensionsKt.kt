/*
 * Adds a kids-book check to nullable SLBook values, exposed to Java as BookExtensionsKt.
 */
@file:JvmName("BookExtensionsKt")

package com.galdemex.base.models.utils

import com.galdemex.base.models.SLBook

/**
 * A null book, category or id becomes -1, so the check returns false.
 */
val SLBook?.isKidsBook: Boolean
    get() = (this?.book?.category?.id ?: -1) == BookCategoryType.KIDS.categoryID
