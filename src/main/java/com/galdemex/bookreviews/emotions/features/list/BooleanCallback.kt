/*
 * A callback that receives one flag saying whether something changed.
 */
package com.galdemex.bookreviews.emotions.features.list

fun interface BooleanCallback {
  fun onChanged(hasChange: Boolean)
}
