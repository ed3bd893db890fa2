/*
 * Chooses a value from boolean conditions during composition and hands it back as Compose state.
 * The generic versions keep one remembered `MutableState` and overwrite it on every composition.
 * The colour version wraps its choice in `rememberUpdatedState`.
 */
package com.galdemex.base.designsystem.theme.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import app.theme.SemanticColor

@Composable
fun <T> conditionalState(
  trueValue: T,
  falseValue: T,
  condition: Boolean,
): MutableState<T> {
  // The initial `trueValue` only seeds the state, and the next line overwrites it on every
  // composition, so the value always matches the current `condition`.
  val state = remember { mutableStateOf(trueValue) }
  state.value = if (condition) trueValue else falseValue
  return state
}

@Composable
fun <T> conditionalStateClickable(
  defaultValue: T,
  value1: T,
  value2: T,
  value3: T,
  condition1: Boolean,
  condition2: Boolean,
  condition3: Boolean,
): MutableState<T> {
  val state = remember { mutableStateOf(defaultValue) }
  state.value =
    when {
      condition3 -> value3
      condition2 -> value2
      condition1 -> value1
      else -> defaultValue
    }
  return state
}

@Composable
fun <T> conditionalStateSelectable(
  defaultValue: T,
  value1: T,
  value2: T,
  value3: T,
  value4: T = value3,
  condition1: Boolean,
  condition2: Boolean,
  condition3: Boolean,
): MutableState<T> {
  val state = remember { mutableStateOf(defaultValue) }
  state.value =
    when {
      // With `condition3` set, `condition1` decides between `value4` and `value3`, which are equal
      // unless `value4` is passed. With only `condition2` and `condition1` true the result is
      // `value2`.
      condition3 && condition1 -> value4
      condition3 && !condition1 -> value3
      condition2 -> value2
      condition1 -> value1
      else -> defaultValue
    }
  return state
}

/** The content, background and border colours a component draws in its current state. */
data class CurrentColors(val content: Color, val background: Color, val border: Color)

/**
 * Picks a component's colours by state: disabled wins over pressed, pressed over selected, and
 * selected over the normal colours.
 */
@Composable
fun conditionalState(
  disabledColors: SemanticColor,
  selectedColors: SemanticColor,
  normalColors: SemanticColor,
  pressedColors: SemanticColor,
  selected: Boolean,
  pressed: Boolean,
  disabled: Boolean,
): State<CurrentColors> {
  val colors =
    when {
      disabled -> disabledColors
      pressed -> pressedColors
      selected -> selectedColors
      else -> normalColors
    }
  /**
   * The same `State` object is returned across compositions and its value is replaced each time.
   * `SemanticColor.text` becomes `content`.
   */
  return rememberUpdatedState(CurrentColors(colors.text, colors.background, colors.border))
}
