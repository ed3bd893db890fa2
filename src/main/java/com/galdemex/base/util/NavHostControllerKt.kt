package com.galdemex.base.util

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the NavHostFragment held in the given container; throws if the container
 * holds no NavHostFragment.
 */
fun FragmentActivity.findNavHostController(@IdRes navHostId: Int): NavController =
    (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController
