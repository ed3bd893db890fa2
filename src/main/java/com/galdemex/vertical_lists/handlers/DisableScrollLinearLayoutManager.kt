/*
 * A vertical LinearLayoutManager whose scrolling can be switched off and on at runtime; scrolling
 * starts enabled.
 */
package com.galdemex.vertical_lists.handlers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DisableScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

  private var scrollEnabled = true

  fun setScrollEnabled(enabled: Boolean) {
    scrollEnabled = enabled
  }

  override fun canScrollVertically(): Boolean {
    return scrollEnabled
  }
}
