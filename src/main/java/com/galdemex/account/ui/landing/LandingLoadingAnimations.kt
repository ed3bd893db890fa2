/*
 * Plays a timed landing intro: a logo sits above three stacked welcome lines that replace one
 * another by fading and sliding, while the whole column rises into place once it has been laid
 * out. One LaunchedEffect runs four phases in order. Each phase is a coroutineScope whose child
 * animations run together, and the next phase starts only when all of them finish, because animate
 * suspends until its tween ends. Every animation writes into remembered state that the layout
 * reads through alpha and offset modifiers. onNewScreen receives LoadState.Loaded at the start of
 * the last phase, while the final fades are still running.
 */
package com.galdemex.account.ui.landing

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.ui.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * showingKeyboard is scaled into the vertical dp offset the texts slide to, modifier goes to the
 * outer BoxWithConstraints, and onNewScreen is called with LoadState.Loaded once per run of the
 * intro effect.
 */
@Composable
fun LandingLoadingAnimations(
    showingKeyboard: Float,
    modifier: Modifier,
    onNewScreen: (LoadState) -> Unit
) {
    // Example: showingKeyboard 50 gives -2 * 50 / 100 = -1f, so the texts settle 1 dp up, and 0
    // gives 0, so they do not move; because remember and LaunchedEffect(Unit) capture it, only the
    // value from the first composition is used.
    val shiftLandingWhenKeyboard = -2 * showingKeyboard / 100
    val alphaText1 = remember { mutableStateOf(0f) }
    // Each translation state starts at the final offset, but animateZeroToMinus100 begins from 0
    // rather than from this value.
    val translationY1 = remember { mutableStateOf(shiftLandingWhenKeyboard) }
    val alphaText2 = remember { mutableStateOf(0f) }
    val translationY2 = remember { mutableStateOf(shiftLandingWhenKeyboard) }
    val alphaText3 = remember { mutableStateOf(0f) }
    val translationY3 = remember { mutableStateOf(shiftLandingWhenKeyboard) }
    // The logo stays fully visible until the last phase fades it out.
    val alphaImage = remember { mutableStateOf(1f) }

    // Durations and delays are in milliseconds; phase 1 lasts 200 + 450 = 650, phase 2 the longer
    // of 150 + 300 = 450 and 400, and phase 3 the longer of 300 and 250 + 600 = 850, so Loaded is
    // reported about 1950 ms after start.
    val animationDurationText = 450
    val animationDelayText = 200
    val animationDurationSlide1 = 400
    val animationDelaySlide1 = 0
    val animationDurationSlide2 = 300
    val animationDelaySlide2 = 0
    val animationDurationSlide4 = 600
    val animationDelaySlide4 = 250
    val animationDurationFade = 400
    // 1_100 - 0 = 1100 ms, so the third text holds for 1.1 s before its 400 ms fade, and the last
    // phase lasts 1500 ms in all.
    val animationDelayFade = 1_100 - animationDelaySlide1
    val animationDurationRotate = 200
    val animationDelayRotate = 0
    val animationDurationFade2 = 300
    val animationDelayFade2 = 150

    // Each welcome text fades in while sliding to its offset, then fades out as the next one appears
    LaunchedEffect(Unit) {
        // All phases run in sequence inside this one coroutine; leaving composition cancels it,
        // which stops the remaining phases and, if it has not yet been reached, the Loaded call.
        launch {
            coroutineScope {
                launch {
                    animateZeroToOne(
                        animationSpec = tween(
                            durationMillis = animationDurationText,
                            delayMillis = animationDelayText
                        ),
                        onUpdate = { alphaText1.value = it }
                    )
                }
                launch {
                    animateZeroToMinus100(
                        animationSpec = tween(
                            durationMillis = animationDurationText,
                            delayMillis = animationDelayText
                        ),
                        targetOffset = shiftLandingWhenKeyboard,
                        onUpdate = { translationY1.value = it }
                    )
                }
            }

            // Text 1 starts fading after 150 ms while text 2 fades in and slides at once, so the
            // two briefly overlap.
            coroutineScope {
                launch {
                    animateOneToZero(
                        animationSpec = tween(
                            durationMillis = animationDurationFade2,
                            delayMillis = animationDelayFade2
                        ),
                        onUpdate = { alphaText1.value = it }
                    )
                }
                launch {
                    animateZeroToOne(
                        animationSpec = tween(
                            durationMillis = animationDurationSlide1,
                            delayMillis = animationDelaySlide1
                        ),
                        onUpdate = { alphaText2.value = it }
                    )
                }
                launch {
                    animateZeroToMinus100(
                        animationSpec = tween(
                            durationMillis = animationDurationSlide1,
                            delayMillis = animationDelaySlide1
                        ),
                        targetOffset = shiftLandingWhenKeyboard,
                        onUpdate = { translationY2.value = it }
                    )
                }
            }

            // Text 2 fades out immediately over 300 ms, while text 3 waits 250 ms before fading in
            // and sliding, which leaves a short gap with little text visible.
            coroutineScope {
                launch {
                    animateOneToZero(
                        animationSpec = tween(
                            durationMillis = animationDurationSlide2,
                            delayMillis = animationDelaySlide2
                        ),
                        onUpdate = { alphaText2.value = it }
                    )
                }
                launch {
                    animateZeroToOne(
                        animationSpec = tween(
                            durationMillis = animationDurationSlide4,
                            delayMillis = animationDelaySlide4
                        ),
                        onUpdate = { alphaText3.value = it }
                    )
                }
                launch {
                    animateZeroToMinus100(
                        animationSpec = tween(
                            durationMillis = animationDurationSlide4,
                            delayMillis = animationDelaySlide4
                        ),
                        targetOffset = shiftLandingWhenKeyboard,
                        onUpdate = { translationY3.value = it }
                    )
                }
            }

            // The logo fades over 200 ms, far sooner than text 3, which holds for 1100 ms first.
            coroutineScope {
                launch {
                    animateOneToZero(
                        animationSpec = tween(
                            durationMillis = animationDurationFade,
                            delayMillis = animationDelayFade
                        ),
                        onUpdate = { alphaText3.value = it }
                    )
                }
                launch {
                    animateOneToZero(
                        animationSpec = tween(
                            durationMillis = animationDurationRotate,
                            delayMillis = animationDelayRotate
                        ),
                        onUpdate = { alphaImage.value = it }
                    )
                }
                // The callback is launched alongside the fades rather than after them, so it runs
                // as this phase begins and does not wait for them; the enclosing scope still waits
                // for the fades.
                launch {
                    onNewScreen(LoadState.Loaded)
                }
            }
        }
    }

    // The content starts 45 dp below centre and is animated to 0 once a nonzero width has been
    // measured.
    val contentTranslationY = remember { mutableStateOf(45f) }
    // Holds the width in dp as reported by onGloballyPositioned; it stays 0 until the first
    // layout, which keeps the slide from starting early.
    val contentWidth = remember { mutableStateOf(0f) }

    BoxWithConstraints(modifier = modifier) {
        // Once the content has been laid out, slide it up into place
        LaunchedEffect(contentWidth.value) {
            // The effect is keyed on the width, so any later change in measured width restarts it
            // and replays the slide from 45 dp; a width of 0 skips it.
            if (contentWidth.value > 0) {
                animate(
                    initialValue = 45f,
                    targetValue = 0f,
                    initialVelocity = 0f,
                    animationSpec = tween(
                        durationMillis = 650,
                        delayMillis = 0
                    )
                ) { value, _ ->
                    contentTranslationY.value = value
                }
            }
        }
        // Dividing the pixel width by density gives dp, e.g. 1080 px at density 2.75 is about
        // 392.7 dp.
        val density = LocalDensity.current.density
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = contentTranslationY.value.dp)
                .onGloballyPositioned { coordinates ->
                    contentWidth.value = coordinates.size.width / density
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GaldemexLogo(
                modifier = Modifier
                    .alpha(alpha = alphaImage.value)
            )
            Spacer(modifier = Modifier.height(GaldemexTheme.dimens.spacing))
            // The three texts share one Box and centre alignment, so they overlap in one spot and
            // only their alpha and offset tell them apart.
            Box {
                LandingAnimationText(
                    stringResource(R.string.landing_page_welcome_part1),
                    Modifier
                        .align(Alignment.Center)
                        .alpha(alphaText1.value)
                        .offset(y = translationY1.value.dp),
                    GaldemexTheme.typography.title
                )
                LandingAnimationText(
                    stringResource(R.string.landing_page_welcome_part2),
                    Modifier
                        .align(Alignment.Center)
                        .alpha(alphaText2.value)
                        .offset(y = translationY2.value.dp),
                    GaldemexTheme.typography.title
                )
                LandingAnimationText(
                    stringResource(R.string.landing_page_welcome_part3),
                    Modifier
                        .align(Alignment.Center)
                        .alpha(alphaText3.value)
                        .offset(y = translationY3.value.dp),
                    GaldemexTheme.typography.title
                )
            }
        }
    }
}

/**
 * Suspends until the spec finishes and passes each frame's value, going from 1 to 0, to onUpdate;
 * the velocity is ignored.
 */
suspend fun animateOneToZero(
    animationSpec: AnimationSpec<Float>,
    onUpdate: (Float) -> Unit
) {
    animate(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = animationSpec
    ) { value, _ ->
        onUpdate(value)
    }
}

/**
 * Mirrors animateOneToZero, going from 0 to 1, and is used for the text fade-ins.
 */
suspend fun animateZeroToOne(
    animationSpec: AnimationSpec<Float>,
    onUpdate: (Float) -> Unit
) {
    animate(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = animationSpec
    ) { value, _ ->
        onUpdate(value)
    }
}

/**
 * Animates from 0 to targetOffset whatever its sign; with a targetOffset of 0, every value passed
 * to onUpdate is 0.
 */
suspend fun animateZeroToMinus100(
    animationSpec: AnimationSpec<Float>,
    targetOffset: Float,
    onUpdate: (Float) -> Unit
) {
    animate(
        initialValue = 0f,
        targetValue = targetOffset,
        animationSpec = animationSpec
    ) { value, _ ->
        onUpdate(value)
    }
}
