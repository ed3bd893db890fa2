package com.galdemex.evroren.storytelui

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galdemex.base.models.Boookmark
import app.position.BookMetadata

/**
 * The host of the bookmark sheet. updateBookmark receives the bookmark together with the mode
 * (pointer type) it applies to.
 */
interface BookmarkSheetView {
    fun getCoordinatorLayout(): CoordinatorLayout?
    fun getSheetBinding(): BookMetadata?
    fun getRootView(): View?
    fun getBookmark(): Boookmark?
    fun setBookmark(position: Boookmark)
    fun getPosition(): Int
    fun updateBookmark(position: Boookmark, pointerType: Int)
    fun dismiss()
}
