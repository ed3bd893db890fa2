/*
 * Shows a scrollable list of dialog variants, and tapping a row opens the matching dialog. Each
 * row stores the chosen style, button count and item count in remembered state, and the when block
 * after the list reads that state to show one dialog. Every dialog action sets the style back to
 * null, which removes the dialog on the next recomposition. The confirmation dialog keeps its own
 * selected index and reapplies its radio callbacks on each recomposition.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.lists.ListItemHolder
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.modals.dialogs.AlertDialog
import com.galdemex.base.designsystem.components.modals.dialogs.ConfirmationDialog
import com.galdemex.base.designsystem.components.modals.dialogs.SimpleDialog
import app.selectioncontrol.holder.RadioButtonHolder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DialogDemoPage(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState()) {
  // A null value means no dialog is shown.
  var dialogType by remember { mutableStateOf<DialogStyle?>(null) }

  var buttonCount by remember { mutableStateOf(1) }

  var itemCount by remember { mutableStateOf(1) }

  LazyColumn(modifier = modifier, state = state) {
    // Each style gets three rows, with row index 0 to 2 giving buttonsCount 1 to 3. For example,
    // row 2 reads "with 3 buttons" for Alert and "a list of 9 items" for the list styles. Styles
    // not named in the when get an empty title.
    items(DialogStyle.values()) { type ->
      repeat(3) { index ->
        val buttonsCount = index + 1
        val title =
          when (type) {
            DialogStyle.Alert -> {
              "$type with $buttonsCount buttons"
            }
            DialogStyle.Simple,
            DialogStyle.SimpleNoHeader,
            DialogStyle.Confirmation -> {
              "$type with a list of ${buttonsCount * 3} items"
            }
            else -> ""
          }
        ListItem(
          title = title,
          extraLines =
            listOfNotNull(if (type == DialogStyle.SimpleNoHeader) "No header version" else null)
              .toImmutableList(),
          onClick = {
            dialogType = type
            buttonCount = buttonsCount
            itemCount = buttonsCount * 3
          },
        )
      }
    }
  }

  // The alert dialog shows the last buttonCount of these buttons
  val alertButtons = remember {
    persistentListOf(
      ButtonHolder("OK", onClick = { dialogType = null }),
      ButtonHolder("Alright", onClick = { dialogType = null }),
      ButtonHolder("No way Jos\u00e9", onClick = { dialogType = null }),
    )
  }

  when (dialogType) {
    DialogStyle.Alert ->
      AlertDialog(
        actions = alertButtons.drop(3 - buttonCount).toImmutableList(),
        title = "This is an alert dialog",
        description =
          "Alert dialogs interrupt users with urgent information. To close an alert dialog, one of its actions must be selected.",
      )
    DialogStyle.Simple ->
      SimpleDialog(
        title = "This is a simple dialog",
        description = "Simple dialogs display a list of items that take immediate effect when selected.",
        content = createRadioItems(itemCount, onClick = { dialogType = null }),
      )
    // This is the same list as Simple but with no title or description.
    DialogStyle.SimpleNoHeader ->
      SimpleDialog(
        content = createRadioItems(itemCount, onClick = { dialogType = null }),
      )
    DialogStyle.Confirmation -> {
      // The remembered value lives inside this branch, so it is dropped when the dialog closes,
      // and reopening starts with item 0 selected again.
      var selectedIndex by remember { mutableStateOf(0) }
      // Only one radio button is selected at a time
      val items =
        remember { createRadioItems(itemCount, true) {} }
          .apply {
            // The holders are remembered once, so their callbacks and checked flags are reassigned
            // on every recomposition. A click sets selectedIndex, which recomposes and leaves only
            // that index checked. The casts hold because the items were built with showRadioButton
            // set to true.
            forEachIndexed { index, item ->
              (item.endDetail as RadioButtonHolder).onCheckedChange = { selectedIndex = index }
              (item.endDetail as RadioButtonHolder).checked = selectedIndex == index
            }
          }
      ConfirmationDialog(
        actions =
          persistentListOf(
            ButtonHolder("OK", onClick = { dialogType = null }),
            ButtonHolder("Cancel", onClick = { dialogType = null }),
          ),
        title = "This is a confirmation dialog",
        description =
          "Confirmation dialogs require users to confirm a choice before the dialog is dismissed",
        content = items,
      )
    }
    else -> {}
  }
}

/**
 * Builds one row per index from 0 to itemCount - 1, titled "Element number 0" and so on, all
 * sharing onClick. An itemCount of 0 or less gives an empty list, and radio buttons start
 * unchecked.
 */
private fun createRadioItems(
  itemCount: Int,
  showRadioButton: Boolean = false,
  onClick: () -> Unit,
): ImmutableList<ListItemHolder> {
  return (0 until itemCount)
    .map {
      ListItemHolder(
        title = "Element number $it",
        onClick = onClick,
        endDetail = if (showRadioButton) RadioButtonHolder(false, null) else null,
      )
    }
    .toImmutableList()
}
