package com.galdemex.evroren.storytelui

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galdemex.base.models.Boookmark
import app.position.BookMetadata

/**
 * The host of the bookmark sheet. updateBookmark receives the bookmark, which may be null,
 * together with its list position.
 */
interface BookmarkSheetView {
    fun getCoordinatorLayout(): CoordinatorLayout
    val sheetBinding: BookMetadata
    fun getRootView(): View
    var bookmark: Boookmark?
    fun getPosition(): Int
    fun updateBookmark(b: Boookmark?, position: Int)
    fun dismiss()
}
