/*
 * Renders the diagnostics screen. DiagnosticsPage remembers one list state and navigation bar and
 * hands them to a scaffold, and DiagnosticsContent fills the scaffold's body with a lazy list of
 * the view model's library descriptions, followed by one extra info item. Each row shows a title
 * and a selectable value. Tapping the title of the row titled Platform asks the view model to
 * delete its library resource version.
 */
package com.galdemex.feature.diagnostics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import diagnostics.DescriptionData
import app.navigation.scaffold.NavigationBarHolder
import scaffold.ScaffoldWithLazyList

@Composable
private fun DescriptionDataListItem(description: DescriptionData, onClick: () -> Unit) {
  // Only the row whose title is exactly "Platform" gets a click handler, so every other title
  // ignores taps.
  val modifier =
    if (description.descriptionTitle == "Platform") Modifier
      .clickable(onClick = { onClick() })
    else Modifier
  Text(
    text = description.descriptionTitle,
    modifier = modifier,
    color = GaldemexThemeTokens.colors.content.text.primary,
    style = GaldemexThemeTokens.typography.titleStyle
  )
  // makes the value text selectable so it can be copied to the clipboard
  SelectionContainer {
    Text(
      text = description.value,
      modifier = Modifier
        .padding(bottom = GaldemexThemeTokens.spaces.itemSpacing),
      color = GaldemexThemeTokens.colors.content.text.primary,
      style = GaldemexThemeTokens.typography.bodyStyle
    )
  }
}

@Composable
fun DiagnosticsContent(
  viewModel: DiagnosticsViewModel,
  listState: LazyListState
) {
  // Seeding with getLibraryList() lets the first frame show data before the observed flow emits,
  // and later emissions recompose the list.
  val myLibraryList = viewModel.observeLibrary().collectAsState(initial = viewModel.getLibraryList())

  LazyColumn(
    state = listState,
    contentPadding = PaddingValues(horizontal = GaldemexThemeTokens.spaces.contentPadding)
  ) {
    // With a null key, rows are identified by their position in the list.
    items(myLibraryList.value, key = null) { description ->
      DescriptionDataListItem(description = description, onClick = { viewModel.deleteMyLibraryResourceVersion() })
    }
    item { diagnosticsInfoItem.invoke(this) }
  }
}

@Composable
fun DiagnosticsPage(viewModel: DiagnosticsViewModel, onExit: () -> Unit) {
  val listState = rememberLazyListState()
  // Built once and kept across recompositions.
  val navigationBar = remember {
    NavigationBarHolder(
      title = "Diagnostics",
      onBackPressed = onExit
    )
  }
  // The same listState is passed to the scaffold and to the LazyColumn, so both share one scroll
  // position.
  ScaffoldWithLazyList(listState = listState, navBarHolder = navigationBar) {
    DiagnosticsContent(viewModel = viewModel, listState = listState)
  }
}
