/*
 * Resolves colours and drawables through a binding's root view, using its resources and current
 * theme.
 */
package com.galdemex.base.util

import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding

fun ViewBinding.getColor(id: Int) = root.getColorCompat(id)

fun ViewBinding.getDrawable(id: Int) = ResourcesCompat.getDrawable(root.resources, id, root.context.theme)
