package com.galdemex.navigation.bottom

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import java.util.Locale

// Locales in this list get the labels hidden in the bottom bar.
private val unlabeledLocaleTags: List<String> =
    listOf(
        "ru-RU",
    )

// Specifically for the bottom navigation view we want to hide labels in certain locales.
fun BottomNavigationView.updateLabelVisibility() {
    // Exact tag match, so "ru-RU" hides labels while "ru" or "ru-KZ" keep them.
    val current = Locale.getDefault().toLanguageTag()
    labelVisibilityMode =
        if (unlabeledLocaleTags.contains(current)) {
            NavigationBarView.LABEL_VISIBILITY_UNLABELED
        } else {
            NavigationBarView.LABEL_VISIBILITY_LABELED
        }
}
