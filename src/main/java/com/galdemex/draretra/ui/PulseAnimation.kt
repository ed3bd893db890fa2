/*
 * Scale animation that grows a view to 125% in both axes around its center.
 */
package com.galdemex.draretra.ui

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

class PulseAnimation : ScaleAnimation(1f, 1.25f, 1f, 1.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
