/*
 * Fixed sort query values as compile-time constants; JvmName makes Java callers find them on class
 * SortKt.
 */
@file:JvmName("SortKt")

package com.galdemex.base.models.syrafen

const val QUERY_VALUE_LATEST_READ = "MOST_RECENTLY_CONSUMED"
const val QUERY_VALUE_LATEST_CHANGED = "ACTIVITY_DESC"
const val QUERY_VALUE_TITLE_A_Z = "TITLE_ASC"
const val QUERY_VALUE_RELEASE_DATE = "RELEASE_DATE_DESC"
const val QUERY_VALUE_AUTHOR_A_Z = "AUTHOR_ASC"
