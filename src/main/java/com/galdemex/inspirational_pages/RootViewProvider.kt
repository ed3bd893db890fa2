/*
 * Provides a one-item view list that holds only the binding's root view.
 */
package com.galdemex.inspirational_pages

import app.inspirational.ui.AlriFenBinding
import ui.ViewListProvider

private class RootViewProvider(private val binding: AlriFenBinding) : ViewListProvider {
    override fun getViews() = listOf(binding.root)
}
