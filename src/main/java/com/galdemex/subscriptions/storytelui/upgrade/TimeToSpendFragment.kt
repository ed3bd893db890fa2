/*
 * Shows a time-left screen: a circular progress bar with hours and minutes to spend, days until
 * renewal, and an optional bonus-time block with an invite button. onViewCreated binds the layout,
 * may switch to compact sizes for short screens, then observes the view model's UI model. A
 * loading model only sets an indeterminate spinner. A loaded model starts two main-thread
 * coroutines, one to show or hide the containers and one to run 1.5-second decelerating count-up
 * animations. The invite button logs analytics and asks the view model to share a referral code.
 */
package com.galdemex.subscriptions.storytelui.upgrade

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.scaffold.InsetCalculationStrategy
import app.navigation.scaffold.NavigationBar
import com.galdemex.base.designsystem.theme.setUpToolBar
import com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel
import com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel.TimeToSpendUIModel as TimeToSpendUiModel
import com.galdemex.base.subscriptions.viewmodel.SubscriptionViewModel
import com.galdemex.base.util.animateBubble
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.subscriptions.storytelui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import subscription.analytics.SubscriptionAnalytics
import subscriptions.ui.SubscriptionBinding
import kotlin.math.ceil

/**
 * Hilt injects the fields and passes the layout to the base constructor, so onViewCreated can bind
 * straight to the inflated view.
 */
@AndroidEntryPoint
class TimeToSpendFragment :
    Hilt_TimeToSpendFragment(R.layout.frag_time_to_spend),
    BottomNavigationAware {
    /**
     * Must be injected before onViewCreated, which logs a screen-shown event straight away.
     */
    @Inject
    lateinit var analytics: SubscriptionAnalytics

    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its UI model lives as long as the fragment does.
     */
    private val timeToSpendViewModel: TimeToSpendViewModel by viewModels()

    /**
     * Runs alongside renderTimeState. It decides which containers are visible, and each visible
     * container gets a bubble animation.
     */
    private fun TimeToSpendUiModel.renderVisibilityState(binding: SubscriptionBinding) =
        with(binding) {
            when {
                shouldShowBonusAndInvite -> {
                    showAll(rbtContainer)
                    showAll(inviteButton)
                    rbtContainer.animateBubble()
                }
                else -> {
                    hideAll(inviteButton)
                    hideAll(rbtContainer)
                }
            }

            when {
                // The renewal block is shown only when a renewal time exists.
                renewalDateTime != null -> showAll(turContainer).also {
                    turContainer.animateBubble()
                }
                else -> hideAll(turContainer)
            }
            ttsContainer.animateBubble()
            // The upgrade link stays hidden whatever the model holds.
            hideAll(upgradeLink)
        }

    /**
     * Fills the texts and the progress bar from the model. The days count is animated even when
     * renewalDateTime is null, because animateDaysCount only looks at untilRenewalDays.
     */
    private fun TimeToSpendUiModel.renderTimeState(binding: SubscriptionBinding) =
        with(binding) {
        animateHoursMinutes(
            timeToSpendTimer.hours,
            timeToSpendTimer.minutes,
            ttsTimeText
        )

        animateDaysCount(untilRenewalDays, turTimeText)

        if (shouldShowBonusAndInvite) {
            animateHoursMinutes(
                bonusTimeTimer.hours,
                bonusTimeTimer.minutes,
                rbtTimeText
            )
        } else {
            // renderVisibilityState hides this container too, so it ends up hidden whichever of
            // the two render coroutines runs first.
            hideAll(rbtContainer)
        }

            // Clears any indeterminate mode left from loading and sets the scale to the total.
            ttsProgress.apply {
                isIndeterminate = false
                max = totalTimeSeconds
                val progress = totalTimeSeconds - timeLeftSeconds
                // totalTimeSeconds minus progress is timeLeftSeconds, so the bar ends at the
                // remaining share. For example, with total 3600 and left 900, progress is 2700 and
                // the bar animates to 900 of 3600, which is a quarter full.
                animateProgress(ttsProgress, totalTimeSeconds - progress)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SubscriptionBinding.bind(view)
        // heightPixels is in raw pixels. Without a context, 1920 is used, so the compact layout is
        // skipped.
        val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 1920
        analytics.logSubscriptionTimeLeftShown()
        // Compact sizes and text styles for short screens
        if (screenHeight <= 800) {
            binding.applySmallScreenLayout()
        }
        timeToSpendViewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                // A null value leaves whatever is already on screen.
                null -> return@observe
                else -> {
                    if (uiModel.isLoading) {
                        // While loading, the bar spins using a drawable from the base UI
                        // resources.
                        binding.ttsProgress.isIndeterminate = true
                        binding.ttsProgress.indeterminateDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.galdemex.base.ui.R.drawable.circle_progress_determinate
                            )
                    } else {
                        // Tied to the view lifecycle, so these coroutines are cancelled when the
                        // view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            uiModel.renderVisibilityState(binding)
                        }
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            uiModel.renderTimeState(binding)
                        }
                    }
                }
            }
        }
        binding.toolbar.setUpToolBar {
            NavigationBar(
                title = null,
                onBackClick = { findNavController().navigateUp() },
                insetCalculationStrategy = InsetCalculationStrategy.None
            )
        }
        binding.inviteButton.setOnClickListener {
            // Logs the current model as it stands, which may still be null before the first
            // emission.
            analytics.logTimeLeftInviteAFriendClicked(timeToSpendViewModel.uiModel.value)
            timeToSpendViewModel.shareReferralCode(this)
        }
    }

    /**
     * LayoutParams sizes are in pixels, so the bar becomes 80 by 80 px whatever the density.
     * Assigning the params back makes the view lay out again.
     */
    private fun SubscriptionBinding.applySmallScreenLayout() {
        val layoutParams = ttsProgress.layoutParams
        layoutParams.width = 80
        layoutParams.height = 80
        ttsProgress.layoutParams = layoutParams
        timeToSpendTitle.applyTextStyle(com.galdemex.base.ui.R.style.Text_Title)
        ttsTimeText.applyTextStyle(com.galdemex.base.ui.R.style.Text_LargeTitle)
        ttsDescription.applyTextStyle(com.galdemex.base.ui.R.style.Text_BaseSubtitle)
        turTimeText.applyTextStyle(com.galdemex.base.ui.R.style.Text_Title)
        turDescription.applyTextStyle(com.galdemex.base.ui.R.style.Text_BaseSubtitle)
        rbtTimeText.applyTextStyle(com.galdemex.base.ui.R.style.Text_Title)
        rbtDescription.applyTextStyle(com.galdemex.base.ui.R.style.Text_BaseSubtitle)
    }

    /**
     * The text appearance is applied first, then the color, so colorPrimary overrides any color
     * the style sets.
     */
    private fun TextView.applyTextStyle(
        @StyleRes style: Int
    ) {
        // From API 23, setTextAppearance(int) and the theme-aware getColor are used. Older
        // versions fall back to the context-taking overloads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style)
            setTextColor(
                this@TimeToSpendFragment.resources.getColor(
                    com.galdemex.base.ui.R.color.colorPrimary,
                    requireContext().theme
                )
            )
        } else {
            setTextAppearance(this@TimeToSpendFragment.context, style)
            setTextColor(
                this@TimeToSpendFragment.resources.getColor(com.galdemex.base.ui.R.color.colorPrimary)
            )
        }
    }

    /**
     * Both animators go from 0 to their targets inside one set, sharing its duration and
     * interpolator.
     */
    private fun animateHoursMinutes(hours: Int, minutes: Int, view: TextView) {
        val animatorSet = AnimatorSet()
        val hoursAnimator = ValueAnimator()
        val minutesAnimator = ValueAnimator()
        val hoursAndMinutesString =
            getString(com.galdemex.base.ui.R.string.booktime_hour_minute_format_intl)

        hoursAnimator.setFloatValues(0f, hours.toFloat())
        minutesAnimator.setFloatValues(0f, minutes.toFloat())
        // Only the hours animator updates the text. It reads the minutes animator's current value
        // at each frame, so both numbers change together.
        hoursAnimator.addUpdateListener { hoursAnimation ->
            val intHours = ceil(hoursAnimation.animatedValue as Float).toInt()
            // ceil rounds partial values up. A frame at 0.2 minutes already shows 1, and the final
            // frame shows the exact targets.
            val intMinutes = ceil(minutesAnimator.animatedValue as Float).toInt()
            val time =
                String.format(
                    hoursAndMinutesString, intHours.toString(), intMinutes.toString()
                )
            view.text = time
        }
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.playTogether(hoursAnimator, minutesAnimator)
        animatorSet.duration = 1500
        animatorSet.start()
    }

    /**
     * A null day count does nothing, and the text keeps its previous content.
     */
    private fun animateDaysCount(untilRenewalDays: Int?, turTimeText: TextView) {
        untilRenewalDays?.let {
            val daysAnimation = ValueAnimator.ofInt(0, it)
            daysAnimation.addUpdateListener { daysAnimation ->
                val animatedDays = daysAnimation.animatedValue as Int

                // The plural form is chosen from the animated count, which is also passed as the
                // format argument.
                val daysText = resources.getQuantityString(
                    com.galdemex.base.ui.R.plurals.reading_goals_create_days,
                    animatedDays,
                    animatedDays
                )
                // This checks every frame, not just the last one. Counting to 5 passes through 1,
                // so "< " appears briefly on the way. A target of exactly 1 ends as "< " plus the
                // plural text.
                if (animatedDays == 1) {
                    turTimeText.text = "< $daysText"
                } else {
                    turTimeText.text = daysText
                }
            }
            daysAnimation.interpolator = DecelerateInterpolator()
            daysAnimation.duration = 1500
            daysAnimation.start()
        }
    }

    private fun animateProgress(progressBar: ProgressBar, progress: Int) {
        // With only an end value given, the animator reads the bar's current progress as its start
        // and drives setProgress through the "progress" property.
        val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.duration = 1500
        progressAnimator.start()
    }
}
