/*
 * Renders a fixed list of settings rows in a RecyclerView using three layouts: section headers, a
 * kids-mode switch and plain action rows. getItemViewType maps each item's SettingType to a
 * view-type id, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches
 * on the holder class. Action rows are enabled or dimmed from state read from
 * ProfileSettingsViewModelNew at bind time. Clicks and switch changes are passed to the
 * SettingsActionListener rather than handled here. Because view-model state is read only when a
 * row binds, a row shows new state only after it is rebound.
 */
package app.logout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.SettingHeaderBinding
import app.profile.binding.SettingSimpleBinding
import app.profile.binding.SettingSwitchBinding
import com.galdemex.profile.settings.ProfileSettingsViewModelNew
import viewclicks.onClick
import java.util.Locale

/**
 * Items are indexed directly by adapter position and counted by size, and the adapter issues no
 * change notifications itself.
 */
class SettingsAdapter(
    private val settingsList: List<ProfileSettingsItemNew>,
    private val settingsViewModel: ProfileSettingsViewModelNew,
    private val listener: SettingsActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder, which only need to differ
     * from one another.
     */
    private val VIEW_TYPE_NORMAL = 1
    private val VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_KIDS_MODE = 2

    /**
     * Callbacks the host implements: action rows call the one matching their SettingType on click,
     * and the kids-mode switch calls onValraNixChanged on every checked change.
     */
    interface SettingsActionListener {
        fun onAccountSettingsClick()
        fun onAppSettingsClick()
        fun onSubscriptionSettingsClick()
        fun onPrivacySettingsClick()
        fun onOfflineBooksClick()
        fun onReferAFriendClick()
        fun onHelpCenterClick()
        fun onTermsClick()
        fun onValraNixChanged()
        fun onChangePasswordClick()
        fun onLogoutClick()
        fun onSignupClick()
    }

    /**
     * Example: a KIDS_MODE item yields 2, so onCreateViewHolder builds a SwitchViewHolder, while
     * any type other than HEADER or KIDS_MODE yields 1 and an ActionViewHolder.
     */
    override fun getItemViewType(position: Int) = when (settingsList[position].settingType) {
        SettingType.HEADER -> VIEW_TYPE_HEADER
        SettingType.KIDS_MODE -> VIEW_TYPE_KIDS_MODE
        else -> VIEW_TYPE_NORMAL
    }

    /**
     * Bindings are inflated with attachToParent false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = SettingHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            VIEW_TYPE_KIDS_MODE -> {
                val binding = SettingSwitchBinding.inflate(inflater, parent, false)
                SwitchViewHolder(binding)
            }

            else -> {
                val binding = SettingSimpleBinding.inflate(inflater, parent, false)
                ActionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from the view type of the same position, so each item is bound
        // by the holder built for its SettingType. Headers receive neither the view model nor the
        // listener.
        when (holder) {
            is HeaderViewHolder -> holder.bind(settingsList[position])
            is SwitchViewHolder -> holder.bind(settingsList[position], settingsViewModel, listener)
            is ActionViewHolder -> holder.bind(settingsList[position], settingsViewModel, listener)
        }
    }

    override fun getItemCount() = settingsList.size

    class HeaderViewHolder(private val binding: SettingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileSettingsItemNew) {
            binding.sectionHeader.text = item.settingName.resolveWith(binding.root.context)
        }
    }

    class SwitchViewHolder(private val binding: SettingSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ProfileSettingsItemNew,
            settingsViewModel: ProfileSettingsViewModelNew,
            listener: SettingsActionListener
        ) {
            // Detaching the listener first keeps the programmatic isChecked update on a recycled
            // holder from firing onValraNixChanged. It is reattached only after every field is
            // set.
            binding.swToggle.setOnCheckedChangeListener(null)
            // The checked state comes from the view model at bind time, not from the item.
            binding.swToggle.isChecked = settingsViewModel.isKidsProfile()
            binding.swToggle.text = item.settingName.resolveWith(binding.root.context)

            if (item.settingType == SettingType.KIDS_MODE) {
                val locale = Locale.getDefault()
                // Forces right-to-left text only when the default locale reports isRtl, and leaves
                // the direction untouched otherwise.
                if (locale.isRtl()) {
                    binding.swToggle.textDirection = View.TEXT_DIRECTION_RTL
                }
            }

            binding.ivIcon.setImageResource(item.icon)
            binding.swToggle.setOnCheckedChangeListener { _, _ -> listener.onValraNixChanged() }
        }
    }

    class ActionViewHolder(private val binding: SettingSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Disabled rows are drawn at 30% opacity and enabled ones fully opaque.
         */
        private fun setEnabledWithAlpha(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1.0f else 0.3f
        }

        /**
         * Each bind sets the state explicitly, including the else branch, so a recycled holder
         * never keeps an earlier row's dimmed look. Example: for a standard user whose
         * hasDescription() is false, CHANGE_PASSWORD is disabled at alpha 0.3 while
         * ACCOUNT_SETTINGS stays enabled.
         */
        private fun applyEnabledState(
            view: View,
            settingType: SettingType,
            settingsViewModel: ProfileSettingsViewModelNew
        ) {
            val isStandardUser = settingsViewModel.isStandardUser()
            when (settingType) {
                SettingType.ACCOUNT_SETTINGS,
                SettingType.REFER_A_FRIEND,
                SettingType.TERMS_AND_CONDITIONS,
                SettingType.SUBSCRIPTION_SETTINGS ->
                    setEnabledWithAlpha(view, isStandardUser)

                SettingType.CHANGE_PASSWORD ->
                    setEnabledWithAlpha(view, isStandardUser && settingsViewModel.hasDescription())

                // These two rows are disabled while isPreviewMode() is true, whatever the user
                // kind.
                SettingType.OFFLINE_BOOKS,
                SettingType.HELP_CENTER ->
                    setEnabledWithAlpha(view, settingsViewModel.isPreviewMode().not())

                else -> setEnabledWithAlpha(view, true)
            }
        }

        fun bind(
            item: ProfileSettingsItemNew,
            settingsViewModel: ProfileSettingsViewModelNew,
            listener: SettingsActionListener
        ) {
            binding.settingName.text = item.settingName.resolveWith(binding.root.context)
            binding.ivIcon.setImageResource(item.icon)
            // The enabled state is applied to the whole row root, which is also the click target
            // below.
            applyEnabledState(binding.root, item.settingType, settingsViewModel)
            // Every SettingType is listed here. HEADER and KIDS_MODE never reach this holder and
            // map to Unit, so a click on them does nothing.
            binding.root.onClick {
                when (item.settingType) {
                    SettingType.ACCOUNT_SETTINGS -> listener.onAccountSettingsClick()
                    SettingType.APP_SETTINGS -> listener.onAppSettingsClick()
                    SettingType.SUBSCRIPTION_SETTINGS -> listener.onSubscriptionSettingsClick()
                    SettingType.PRIVACY_SETTINGS -> listener.onPrivacySettingsClick()
                    SettingType.OFFLINE_BOOKS -> listener.onOfflineBooksClick()
                    SettingType.REFER_A_FRIEND -> listener.onReferAFriendClick()
                    SettingType.HELP_CENTER -> listener.onHelpCenterClick()
                    SettingType.TERMS_AND_CONDITIONS -> listener.onTermsClick()
                    SettingType.KIDS_MODE -> Unit
                    SettingType.CHANGE_PASSWORD -> listener.onChangePasswordClick()
                    SettingType.LOGOUT -> listener.onLogoutClick()
                    SettingType.SIGNUP -> listener.onSignupClick()
                    SettingType.HEADER -> Unit
                }
            }
        }

    }

}
