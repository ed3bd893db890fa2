/*
 * Renders a fixed list of ProfileItem rows in a RecyclerView and routes clicks to a
 * ProfileItemListener. The isNewProfile flag, fixed at construction, picks one of two layouts for
 * every row, and onBindViewHolder tells the two apart by holder type. Both holders fill in the
 * name and icon, then check ProfileItemViewModel.isPreviewMode. In preview an overlay covers the
 * row and no click handler is attached; otherwise the item type decides which listener callback
 * runs.
 */
package profile5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.profile.main.item.ProfileItemViewModel
import app.profile.binding.ProfileItemBinding
import app.profile.binding.ProfileItemNewBinding
import viewclicks.onClick

class ProfileItemAdapter(
    private val settingsList: List<ProfileItem>,
    private val itemViewModel: ProfileItemViewModel,
    private val isNewProfile: Boolean,
    private val listener: ProfileItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = settingsList.size

    /**
     * The else branch casts without checking; this holds because onCreateViewHolder only ever
     * produces these two holder types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileItemViewHolder -> holder.bind(settingsList[position], itemViewModel, listener)
            else -> (holder as NewProfileItemViewHolder).bind(settingsList[position], itemViewModel, listener)
        }
    }

    /**
     * viewType is ignored: the layout depends only on isNewProfile, so one adapter never mixes the
     * two holder kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (isNewProfile) {
            NewProfileItemViewHolder(
                binding = ProfileItemNewBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            ProfileItemViewHolder(
                binding = ProfileItemBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    class ProfileItemViewHolder(
        private val binding: ProfileItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            profileItem: ProfileItem,
            itemViewModel: ProfileItemViewModel,
            listener: ProfileItemListener,
        ) {
            binding.nameText.text = profileItem.settingName.resolve(binding.root.context)
            binding.icon.setImageResource(profileItem.icon)

            // Overlay visibility is set in both branches, so a recycled holder does not keep the
            // previous row's overlay state.
            if (itemViewModel.isPreviewMode()) {
                binding.overlay.visibility = View.VISIBLE
            } else {
                binding.overlay.visibility = View.GONE
                // This layout takes clicks on the border view, whereas the new layout listens on
                // the whole root.
                binding.border.onClick {
                    // Only MY_STATISTICS and READING_GOAL have their own callbacks; ACHIEVEMENTS
                    // and YEARLY_REVIEW both fall through to onDefaultItemClicked.
                    when (profileItem.itemType) {
                        ProfileItemType.MY_STATISTICS -> {
                            listener.onMyStatisticsClicked()
                        }

                        ProfileItemType.READING_GOAL -> {
                            listener.onDrareTraClicked()
                        }

                        else -> {
                            listener.onDefaultItemClicked()
                        }
                    }
                }
            }
        }
    }

    class NewProfileItemViewHolder(
        private val binding: ProfileItemNewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            profileItem: ProfileItem,
            itemViewModel: ProfileItemViewModel,
            listener: ProfileItemListener,
        ) {
            binding.nameText.text = profileItem.settingName.resolve(binding.root.context)
            binding.icon.setImageResource(profileItem.icon)

            if (itemViewModel.isPreviewMode()) {
                binding.overlay.visibility = View.VISIBLE
            } else {
                binding.overlay.visibility = View.GONE
                // The whole row is the click target in this layout. Dispatch mirrors
                // ProfileItemViewHolder; for example, a READING_GOAL item calls onDrareTraClicked.
                binding.root.onClick {
                    when (profileItem.itemType) {
                        ProfileItemType.MY_STATISTICS -> {
                            listener.onMyStatisticsClicked()
                        }

                        ProfileItemType.READING_GOAL -> {
                            listener.onDrareTraClicked()
                        }

                        else -> {
                            listener.onDefaultItemClicked()
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the adapter's owner to handle row taps; each click fires exactly one of these
     * callbacks.
     */
    interface ProfileItemListener {
        fun onDrareTraClicked()
        fun onMyStatisticsClicked()
        fun onDefaultItemClicked()
    }
}
