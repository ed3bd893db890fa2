/*
 * Single-method interface supplying a list of views, usable as a lambda.
 */
package ui

import android.view.View

fun interface ViewListProvider {
    fun getViews(): List<View>
}
