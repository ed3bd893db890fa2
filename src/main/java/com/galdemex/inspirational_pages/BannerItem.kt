/*
 * One banner entry; listUrl is its only mutable field.
 */
package com.galdemex.inspirational_pages

data class BannerItem(
    val imgUrl: String?,
    val title: String?,
    var listUrl: String,
    val listIdentifier: String,
    val hideTitle: Boolean,
    val deeplink: String
)
