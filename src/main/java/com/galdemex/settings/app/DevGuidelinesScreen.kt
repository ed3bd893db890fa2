/*
 * Builds a small developer-guidelines flow: a NavHost starts on a home list with two entries, and
 * each entry navigates to a screen that reads a markdown file from the app's assets and renders
 * it. Clicks on the home list push a route onto the back stack. Back on a document pops to home,
 * and back on home goes to the activity's back dispatcher.
 */
package com.galdemex.settings.app

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galdemex.base.designsystem.components.lists.ListItem
import markdown.MarkdownText
import app.navigation.scaffold.NavigationBarHolder
import scaffold.ScaffoldWithLazyList

/**
 * Owns the NavController, so every route change in this flow goes through this one instance.
 */
@Composable fun DevGuidelinesNavGraph() {
   val navController = rememberNavController();
  // One lambda for the document screens; popping from a document returns to HOME.
  val onBack: () -> Unit = { navController.popBackStack() };
   NavHost(
      navController = navController,
      startDestination = AdminDestination.HOME.navDestination
   ) {
        composable(route = AdminDestination.HOME.navDestination){
           // If no dispatcher owner is in the composition, this is null and back on the home
           // screen does nothing.
           val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher;
           DevGuidelinesScreen(
                onNavigate = { destination -> navController.navigate(destination.navDestination) },
                onBackPressed = { backDispatcher?.onBackPressed() }
            )
        };
  composable(route = AdminDestination.ARCHITECTURE.navDestination){
           NavigateToDoc(onBack, "Architecture.md", "Architecture")
        };
  composable(route = AdminDestination.TOOLS.navDestination){
           NavigateToDoc(onBack, "Tools and Libraries.md", "Tools and Libraries")
        }
   }
}

@Composable private fun DevGuidelinesScreen(modifier : Modifier = Modifier.Companion,onNavigate : (AdminDestination) -> Unit,onBackPressed : () -> Unit) {
  // Without keys, the holder is built once and keeps the first title and back lambda across
  // recompositions.
  val navigationBarHolder = remember { NavigationBarHolder(title = "Development Guidelines", onBackPressed = onBackPressed); };
  val lazyListState = rememberLazyListState();
  // The scaffold and the LazyColumn share one list state object.
  ScaffoldWithLazyList(listState = lazyListState, modifier = modifier, navBarHolder = navigationBarHolder) {
        LazyColumn(state = lazyListState) {
           item {
                ListItem("Architecture", onClick = { onNavigate(AdminDestination.ARCHITECTURE); })
            };
  item {
                ListItem("Tools and Libraries", onClick = { onNavigate(AdminDestination.TOOLS); })
            }
        }
    }
}


@Composable private fun DocumentGuidelineScreen(modifier : Modifier = Modifier.Companion,markdown : String,title : String,onBackPressed : () -> Unit) {
  val lazyListState = rememberLazyListState();
  val navigationBarHolder = remember { NavigationBarHolder(title = title, onBackPressed = onBackPressed); };
  ScaffoldWithLazyList(listState = lazyListState, modifier = modifier, navBarHolder = navigationBarHolder) {
        // The whole document is one MarkdownText, not split into list items.
        MarkdownText(modifier = Modifier.Companion.fillMaxWidth(), markdown = markdown)
    }
}

// Reads the markdown document from the app's assets and shows it.
@Composable private fun NavigateToDoc(onBackPressed : () -> Unit,docName : String,title : String) {
  // Reads the file synchronously on every composition; the name must match the asset file exactly,
  // spaces included, or open throws an IOException.
  val docString = LocalContext.current.assets.open(docName).bufferedReader().use { it.readText(); };
  DocumentGuidelineScreen(markdown = docString, title = title, onBackPressed = onBackPressed)
}
