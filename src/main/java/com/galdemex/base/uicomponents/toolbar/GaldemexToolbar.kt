/*
 * A MaterialToolbar subclass that reads its custom XML attributes once, at construction. From them
 * it sets up window-inset padding, an optional back arrow and an optional notifications action,
 * then tints the navigation and action-menu icons with one default color. The notifications action
 * view, icon and badge are looked up only when showNotification is set. Every later notifications
 * method does nothing while those references are null. setupNotifications stores the click
 * listener and badge state, and duplicateNotificationsIconTo copies that state onto another view,
 * so the copy carries the listener only after setupNotifications has run.
 */
package com.galdemex.base.uicomponents.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.example.base.uicomponents.R.styleable
import com.google.android.material.appbar.MaterialToolbar
import com.galdemex.base.ui.R
import dev.chrisbanes.insetter.applyInsetter

@Keep
class GaldemexToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialToolbar(context, attrs, defStyle) {

    /**
     * Kept so duplicateNotificationsIconTo can give the copied view the same click handler.
     */
    private var notificationIconClickListener: View.OnClickListener? = null
    private var actionView: View? = null
    private var notificationsBadge: TextView? = null
    private var notificationsIcon: ImageView? = null
    /**
     * Resolved once at construction and used both as the icon tint and as the color filter on the
     * notifications icon.
     */
    private val defaultIconColor = ContextCompat.getColor(context, R.color.toolbar_icons)

    init {
        loadAttributes(attrs)
    }

    /**
     * With null attrs, as when built from code, no typed array is obtained and nothing below runs:
     * no inset padding and no default tint.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(
                it,
                styleable.GaldemexToolbar
            )
        }

        typedArray?.run {
            handleApplySystemWindowInsetsToPadding(this)
            handleUpNavigation(this)
            handleNotification(this)
            // Recycled only after all three handlers have read their values, since the typed array
            // must not be read once recycled.
            recycle()
            // Runs last so the tint also reaches the back arrow that handleUpNavigation may have
            // just set.
            setNavigationIconTint(defaultIconColor)
        }
    }

    private fun handleNotification(attribute: TypedArray) {
        val showNotification = attribute.getBoolean(styleable.GaldemexToolbar_showNotification, false)

        if (showNotification) {
            // Looked up in whatever menu the toolbar holds during construction.
            val notificationsMenuItem = menu.findItem(R.id.action_notifications)
            actionView = notificationsMenuItem.getActionView()
            notificationsBadge =
                actionView?.findViewById(R.id.textViewNotificationsText)
            notificationsIcon =
                actionView?.findViewById(R.id.imageViewNotificationsIcon)
        }
    }

    private fun handleUpNavigation(attribute: TypedArray) {
        val showUpNavigation = attribute.getBoolean(styleable.GaldemexToolbar_showUpNavigation, false)

        if (showUpNavigation) {
            showUpNavigation()
        }
    }

    private fun handleApplySystemWindowInsetsToPadding(attribute: TypedArray) {
        // Both flags default to true, so insets are applied unless the layout opts out.
        val applyTopSystemWindowInsetsToPadding =
            attribute.getBoolean(styleable.GaldemexToolbar_applyTopSystemWindowInsetsToPadding, true)
        val applyHorizontalDirection =
            attribute.getBoolean(styleable.GaldemexToolbar_applyHorizontalSystemWindowInsetsToPadding, true)

        // left, top, right
        applyInsetter {
            // Uses the combined status-bar and navigation-bar insets, and the bottom inset is
            // never applied as padding.
            type(statusBars = true, navigationBars = true) {
                padding(
                    left = applyHorizontalDirection,
                    top = applyTopSystemWindowInsetsToPadding,
                    right = applyHorizontalDirection
                )
            }
        }
    }

    fun showUpNavigation() {
        setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        setNavigationContentDescription(R.string.back)
        // Goes through the override below, so the action-menu icons are re-tinted as well.
        setNavigationIconTint(defaultIconColor)
    }

    fun removeNavigation() {
        setNavigationIcon(null)
    }

    @Keep
    override fun setTitleTextColor(@ColorInt color: Int) {
        super.setTitleTextColor(color)
    }

    @Keep
    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Besides the navigation icon, this walks the toolbar's direct children to the ActionMenuView
     * and tints the compound drawables of each ActionMenuItemView. Overflow items and custom
     * action views are not reached by this loop.
     */
    override fun setNavigationIconTint(@ColorInt tint: Int) {
        super.setNavigationIconTint(tint)

        children.forEach { view ->
            if (view is ActionMenuView) {
                view.children.forEach { menuItemView ->
                    if (menuItemView is ActionMenuItemView) {
                        menuItemView.compoundDrawables.forEach {
                            it?.setTint(tint)
                        }
                    }
                }
            }
        }
    }

    /**
     * Has a visible effect only when showNotification was set; otherwise actionView is null and
     * the badge helper returns at once.
     */
    fun setupNotifications(listener: View.OnClickListener, unreadNotificationsCount: Int) {
        notificationIconClickListener = listener
        actionView?.setOnClickListener(listener)
        setNotificationsBadgeText(unreadNotificationsCount)
    }

    private fun setNotificationsBadgeText(unreadNotificationsCount: Int) {

        // Leaves the badge and description unchanged when either view is missing or the icon is
        // hidden, for example after hideNotifications.
        val rNotificationsBadge = notificationsBadge ?: return
        val rNotificationsIcon = notificationsIcon ?: return

        if (rNotificationsIcon.isVisible.not()) {
            return
        }

        // A count of 5 shows the badge with text "5"; a count of 0 or below hides it.
        if (unreadNotificationsCount > 0) {
            rNotificationsBadge.visibility = View.VISIBLE
            rNotificationsBadge.text = unreadNotificationsCount.toString()
        } else {
            rNotificationsBadge.visibility = View.GONE
        }

        // Built even for zero, so the action view's description is the notifications label
        // followed by the plural count phrase.
        val tv = "${context.getString(R.string.notifications)}, ${
        context.resources.getQuantityString(
            R.plurals.new_item,
            unreadNotificationsCount,
            unreadNotificationsCount
        )
        }"

        actionView?.contentDescription = tv
    }

    /**
     * Animates scale only and leaves visibility as it is, so at scale 0 both views still take
     * layout space and actionView keeps its click listener.
     */
    fun animateNotificationsVisibility(
        visible: Boolean,
        aniDuration: Long = 400L
    ) {
        val notificationsView = arrayOf<View?>(
            notificationsIcon,
            notificationsBadge
        )

        if (visible) {
            notificationsView.scale(
                1f,
                aniDuration
            )
        } else {
            notificationsView.scale(
                0f,
                aniDuration
            )
        }
    }

    /**
     * Each ViewPropertyAnimator starts by itself on the next frame, and null entries are skipped.
     */
    private fun Array<View?>.scale(
        appearing: Float,
        duration: Long
    ) {
        forEach {
            it?.animate()
                ?.scaleY(appearing)
                ?.scaleX(appearing)
                ?.setDuration(duration)
        }
    }

    /**
     * Returns without changes unless this toolbar and otherToolbarView both contain the icon and
     * badge views.
     */
    fun duplicateNotificationsIconTo(otherToolbarView: View) {
        val rNotificationsIcon: ImageView = notificationsIcon ?: return
        val rNotificationsBadge: TextView = notificationsBadge ?: return
        val notificationsIcon2 = otherToolbarView.findViewById<ImageView?>(R.id.imageViewNotificationsIcon)
            ?: return
        val notificationsBadge2 = otherToolbarView.findViewById<TextView?>(R.id.textViewNotificationsText)
            ?: return

        // The default color filter is applied to this toolbar's own icon, not to the copy.
        rNotificationsIcon.setColorFilter(defaultIconColor)
        // Both values come from setupNotifications and the badge helper; before those run, null is
        // copied.
        otherToolbarView.setOnClickListener(notificationIconClickListener)
        otherToolbarView.contentDescription = actionView?.contentDescription

        notificationsIcon2.visibility = rNotificationsIcon.visibility
        notificationsIcon2.contentDescription = rNotificationsIcon.contentDescription
        notificationsBadge2.visibility = rNotificationsBadge.visibility
        // Copied as a String snapshot, so later badge updates here do not reach the copy.
        notificationsBadge2.text = rNotificationsBadge.text.toString()
        notificationsBadge2.contentDescription = rNotificationsBadge.contentDescription
    }

    fun setTitle(title: String?) {
        // The cast selects the CharSequence overload of setTitle; without it this call would
        // resolve to itself and recurse. A null title becomes an empty one.
        setTitle((title ?: "") as CharSequence)
    }

    /**
     * After this, badge updates return early until the icon is made visible again.
     */
    fun hideNotifications() {
        notificationsIcon?.visibility = View.GONE
        notificationsBadge?.visibility = View.GONE
    }
}
