/*
 * Contract for producing a row's visible label parts and its full text description from a Context.
 */
package com.galdemex.base.uicomponents.lists.listitems.entities

import android.content.Context
import kotlinx.collections.immutable.ImmutableList

interface ListItemLabels {
    fun getLabelParts(context: Context): ImmutableList<String>
    fun getLabel(context: Context): String
}
