/*
 * The three action kinds; BookshelfAction flags only ADD and REMOVE.
 */
package com.galdemex.base.uicomponents.lists

enum class BookshelfActionType {
    ADD,
    REMOVE,
    DOWNLOAD,
}
