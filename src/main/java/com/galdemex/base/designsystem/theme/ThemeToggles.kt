/*
 * Holds three global boolean flags, each backed by a private `mutableStateOf(false)`. Composables
 * that read a flag recompose when it is set, and every flag starts out false.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.mutableStateOf

object ThemeToggles {
  var flagTwo: Boolean
    get() = flagTwoState.value
    set(value) {
      flagTwoState.value = value
    }

  var flagOne: Boolean
    get() = flagOneState.value
    set(value) {
      flagOneState.value = value
    }
  var flagThree: Boolean
    get() = flagThreeState.value
    set(value) {
      flagThreeState.value = value
    }
  private val flagOneState = mutableStateOf(false)
  private val flagTwoState = mutableStateOf(false)
  private val flagThreeState = mutableStateOf(false)
}
