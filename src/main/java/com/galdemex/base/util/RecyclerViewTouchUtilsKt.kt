package com.galdemex.base.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Stops parent views from intercepting touches and hands them to the touched view.
 */
fun RecyclerView.setDisallowInterceptOnTouch() = setOnTouchListener { view, motionEvent ->
    view.parent.requestDisallowInterceptTouchEvent(true)
    // Hands the event to the view itself, then reports it handled.
    view.onTouchEvent(motionEvent)
    true
}
