/*
 * Builds a callback that turns off the view model's kids books exclusion by passing false.
 */
package com.galdemex.mylibrary.storytelui.compose

import com.galdemex.mylibrary.MyLibraryDSViewModel

@Suppress("FunctionName")
internal fun ViewModelResetLambda(viewModel: MyLibraryDSViewModel) = { viewModel.setExcludeKidsBooksFilter(excludeKidsBooks = false) }
