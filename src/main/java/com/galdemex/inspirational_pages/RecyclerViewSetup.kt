package com.galdemex.inspirational_pages

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.explore.adapters.ListLoadStateAdapter
import inspirational.adapter.InspirationalPageAdapter

fun InspirationalPageAdapter.bindAdapter(recyclerView: RecyclerView) {
    // The ListLoadStateAdapter is built around this adapter. The RecyclerView is given the result
    // of s.
    val concatenatedAdapter = this.s(ListLoadStateAdapter(this))

    // The list is vertical and not reversed.
    val layoutManager =
        LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false).apply {
            L2(true)
        }

    recyclerView.apply {
        this.layoutManager = layoutManager
        adapter = concatenatedAdapter
    }
}
