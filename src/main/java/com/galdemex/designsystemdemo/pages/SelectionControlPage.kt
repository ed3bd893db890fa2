/*
 * Compose demo screens for the design system's selection controls. SelectionControlDemoPage keeps
 * one enabled flag in state, edited through a ToggleHolder in a list row, and passes it down to
 * the toggle, checkbox and radio button demos. Each demo remembers its own selection state and
 * draws two controls in a centered row on the surface01 background with M inset.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.selectioncontrol.holder.ToggleHolder
import app.spacing.inset
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.selectioncontrol.Checkbox
import com.galdemex.base.designsystem.components.selectioncontrol.RadioButton
import com.galdemex.base.designsystem.components.selectioncontrol.Toggle
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun RadioButtonDemo(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // Starting at 1 selects the second button. Both buttons read this one index, so at most one
  // matches and they act as a single group.
  var selectedIndex by remember { mutableStateOf(1) }

  Column(
      modifier =
          modifier
              .background(GaldemexThemeTokens.colors.surface01)
              .inset(GaldemexThemeTokens.spaces.M),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemSpacing),
    ) {
      // Clicking an already selected button writes the same index again, so the state does not
      // change.
      RadioButton(selected = selectedIndex == 0, onClick = { selectedIndex = 0 }, enabled = enabled)
      RadioButton(selected = selectedIndex == 1, onClick = { selectedIndex = 1 }, enabled = enabled)
    }
  }
}

@Composable
fun SelectionControlDemoPage(
  modifier: Modifier = Modifier,
  state: LazyListState = rememberLazyListState(),
) {
  // This one flag drives the enabled state of all six demo controls. Toggling it recomposes the
  // demos without resetting their own remembered selections.
  var toggleEnabledState by remember { mutableStateOf(true) }

  LazyColumn(
      modifier = modifier,
      state = state,
      verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.sectionSpacing),
  ) {
    item {
      // Unlike the demos below, this callback stores the value it receives rather than negating
      // the current state.
      ListItem(
          title = "Toggle enabled state",
          endDetail = ToggleHolder(toggleEnabledState, onCheckedChange = { toggleEnabledState = it }),
      )
      // This gap adds itemSpacing on top of the sectionSpacing that the LazyColumn already puts
      // between items.
      Spacer(Modifier.height(GaldemexThemeTokens.spaces.itemSpacing))
    }
    // The three demos share one lazy item, so they enter and leave composition together. Their
    // remembered state can be lost if the item is scrolled out.
    item {
      Column(
          verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.sectionSpacing),
      ) {
        ToggleDemo(modifier = Modifier.fillMaxWidth(), enabled = toggleEnabledState)
        CheckboxDemo(modifier = Modifier.fillMaxWidth(), enabled = toggleEnabledState)
        RadioButtonDemo(modifier = Modifier.fillMaxWidth(), enabled = toggleEnabledState)
      }
    }
  }
}

@Composable
fun CheckboxDemo(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // The two checkboxes start in opposite states, false here and true below, so both looks show at
  // once.
  var checkboxState by remember { mutableStateOf(false) }
  var checkboxSecondState by remember { mutableStateOf(true) }

  Column(
      modifier =
          modifier
              .background(GaldemexThemeTokens.colors.surface01)
              .inset(GaldemexThemeTokens.spaces.M),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemSpacing),
    ) {
      Checkbox(
          checked = checkboxState,
          onCheckedChange = { checkboxState = !checkboxState },
          enabled = enabled,
      )
      Checkbox(
          checked = checkboxSecondState,
          onCheckedChange = { checkboxSecondState = !checkboxSecondState },
          enabled = enabled,
      )
    }
  }
}

@Composable
fun ToggleDemo(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // As with the checkboxes, the first toggle starts false and the second true, so both positions
  // are visible.
  var toggleOnState by remember { mutableStateOf(false) }
  var toggleOffState by remember { mutableStateOf(true) }

  Column(
      modifier =
          modifier
              .background(GaldemexThemeTokens.colors.surface01)
              .inset(GaldemexThemeTokens.spaces.M),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.itemSpacing),
    ) {
      Toggle(
          checked = toggleOnState,
          onCheckedChange = { toggleOnState = !toggleOnState },
          enabled = enabled,
      )
      Toggle(
          checked = toggleOffState,
          onCheckedChange = { toggleOffState = !toggleOffState },
          enabled = enabled,
      )
    }
  }
}
