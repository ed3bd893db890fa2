/*
 * Supplies a single-row header for a RecyclerView, inflating the ReviewTitleBinding layout for its
 * holder.
 */
package profile5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.ReviewTitleBinding

class ProfileHeaderAdapter : RecyclerView.Adapter<ProfileHeaderAdapter.ProfileHeaderViewHolder>() {
    /**
     * The count is always exactly one, so the header appears once whatever other content is shown.
     */
    override fun getItemCount(): Int = 1

    /**
     * There is no data to bind, so the row shows the layout as inflated.
     */
    override fun onBindViewHolder(holder: ProfileHeaderViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHeaderViewHolder {
        return ProfileHeaderViewHolder(
            ReviewTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ProfileHeaderViewHolder(
        private val binding: ReviewTitleBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
