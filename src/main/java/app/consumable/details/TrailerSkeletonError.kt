/*
 * Draws the trailer screen's loading and error states into a ComposeView. initSkeletonError sets
 * content that collects the view model's playerState and picks a body from it. Loading shows a
 * spinner over placeholder blocks. Empty shows a full-screen prompt whose image, title and
 * description depend on network connectivity. Any other result draws nothing. The prompt's button
 * posts Closed back to the same view model, so that view model both decides which state appears
 * and receives the user's exit.
 */
package app.consumable.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.ui.components.descriptionFromInternetConnection
import app.ui.components.imageFromInternetConnection
import app.ui.components.titleFromInternetConnection
import com.galdemex.base.designsystem.components.util.placeholder
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.vellenex.viewmodels.VelleNexEvent
import com.galdemex.vellenex.viewmodels.VelleNexResult
import com.galdemex.vellenex.viewmodels.TrailerViewModel
import app.spacing.inset
import promptmessage.PromptMessage

@Composable
private fun errorContent(viewModel: TrailerViewModel) {
  // Connectivity is read through a plain call on each composition, and the one flag chooses image,
  // description and title, so the three always match.
  val isConnected = viewModel.isNetworkConnected()
  val image = imageFromInternetConnection(isConnected)
  val description = descriptionFromInternetConnection(isConnected)
  val title = titleFromInternetConnection(isConnected)
  // The fill is fully opaque, so it hides anything behind the view while the prompt shows.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color(0xFF110006)),
  ) {
    PromptMessage(
      image = image,
      description = description,
      title = title,
      modifier =
        Modifier.inset(ThemeTokens.spaces.medium)
          .align(Alignment.Center),
      secondaryButton = Pair(stringResource(R.string.go_to_book_details)) {
        viewModel.postSingleEvent(VelleNexEvent.Closed)
      },
    )
  }
}

// Loading spinner with placeholder blocks shaped like the trailer details below it.
@Composable
private fun skeletonContent() {
  // The spinner is centred in the whole box, while the placeholder column is pinned to the bottom
  // edge; they share one Box without shifting each other's layout.
  Box(
    modifier = Modifier.fillMaxSize(),
  ) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      color = ThemeTokens.colors.progressIndicator,
    )
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .padding(
          start = ThemeTokens.spaces.large,
          end = ThemeTokens.spaces.large,
          bottom = ThemeTokens.spaces.xLarge + ThemeTokens.spaces.medium + ThemeTokens.spaces.small,
        ),
    ) {
      // The clip comes before the size and placeholder modifiers, so the placeholder fill drawn
      // afterwards gets the rounded corners.
      Spacer(
        modifier = Modifier
          .clip(RoundedCornerShape(ThemeTokens.radius.medium))
          .width(ThemeTokens.spaces.xxLarge + ThemeTokens.spaces.medium + ThemeTokens.spaces.xSmall)
          .height(ThemeTokens.spaces.small)
          .placeholder(true),
      )
      // Here the padding sits after the clip but before the size and placeholder, so it adds an
      // unfilled gap above this bar inside the clipped area.
      Spacer(
        modifier = Modifier
          .clip(RoundedCornerShape(ThemeTokens.radius.medium))
          .padding(top = ThemeTokens.spaces.large)
          .width(ThemeTokens.spaces.xLarge + ThemeTokens.spaces.large)
          .height(ThemeTokens.spaces.small)
          .placeholder(true),
      )
      Row(
        horizontalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.medium + ThemeTokens.spaces.small),
        modifier = Modifier.padding(top = ThemeTokens.spaces.medium),
      ) {
        // circleSize is both the side and the corner radius. RoundedCornerShape scales down
        // corners that exceed half the side, so each block draws as a circle.
        val circleSize = ThemeTokens.spaces.medium + ThemeTokens.spaces.large + ThemeTokens.spaces.small
        // This is the first of three identical columns, each a circle over a short label bar, kept
        // apart by the Row's spacedBy.
        Column(
          verticalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small + ThemeTokens.spaces.xSmall),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Spacer(
            modifier = Modifier
              .clip(RoundedCornerShape(circleSize))
              .width(circleSize)
              .height(circleSize)
              .placeholder(true),
          )
          // This label bar is narrower than the circle above it and is centred under it by the
          // column's horizontal alignment.
          Spacer(
            modifier = Modifier
              .clip(RoundedCornerShape(ThemeTokens.radius.medium))
              .width(ThemeTokens.spaces.medium)
              .height(ThemeTokens.spaces.small)
              .placeholder(true),
          )
        }
        Column(
          verticalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small + ThemeTokens.spaces.xSmall),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Spacer(
            modifier = Modifier
              .clip(RoundedCornerShape(circleSize))
              .width(circleSize)
              .height(circleSize)
              .placeholder(true),
          )
          Spacer(
            modifier = Modifier
              .clip(RoundedCornerShape(ThemeTokens.radius.medium))
              .width(ThemeTokens.spaces.medium)
              .height(ThemeTokens.spaces.small)
              .placeholder(true),
          )
        }
        // This third column repeats the two before it, so a change to one icon slot has to be made
        // in all three.
        Column(
          verticalArrangement = Arrangement.spacedBy(ThemeTokens.spaces.small + ThemeTokens.spaces.xSmall),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Spacer(
            modifier = Modifier
              .clip(RoundedCornerShape(circleSize))
              .width(circleSize)
              .height(circleSize)
              .placeholder(true),
          )
          Spacer(
            modifier = Modifier
              .clip(RoundedCornerShape(ThemeTokens.radius.medium))
              .width(ThemeTokens.spaces.medium)
              .height(ThemeTokens.spaces.small)
              .placeholder(true),
          )
        }
      }
    }
  }
}

/**
 * collectAsState turns playerState into state read during composition, so each new emission reruns
 * the when below and swaps the body.
 */
fun ComposeView.initSkeletonError(trailerViewModel: TrailerViewModel) {
  setThemedContent {
    val playbackState = trailerViewModel.playerState.collectAsState()
    when (playbackState.value) {
      VelleNexResult.Loading -> skeletonContent()
      // Any result other than Loading or Empty falls through to an empty branch and composes
      // nothing.
      VelleNexResult.Empty -> errorContent(trailerViewModel)
      else -> {}
    }
  }
}
