/*
 * Two log-related visibility flags for the library screen, both false by default.
 */
package com.galdemex.mylibrary

data class MyLibraryViewState(val showLogOptions: Boolean = false, val showLog: Boolean = false)
