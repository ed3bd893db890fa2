/*
 * Binds a root view of any View subclass to eleven required children: two ComposeView hosts, a
 * Guideline, four ImageViews, two TextViews, a LinearLayout and an ExoPlayer PlayerView. Only bind
 * is offered, so the hierarchy must be inflated elsewhere and its root handed in. bind resolves
 * the children in field order and constructs the binding only after every lookup succeeds.
 * Otherwise it throws with the name of the first missing id. The root is kept as a plain View, so
 * no cast is applied to it and no root type is enforced.
 */
package vellenex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.galdemex.vellenex.R;

public final class VelleNexMediaBinding implements ViewBinding {
    /**
     * Kept as a plain View; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * A ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding only
     * locates it.
     */
    @NonNull
    public final ComposeView actionButtonsComposeView;

    @NonNull
    public final ImageView arrowUpImageView;

    /**
     * A Guideline is a ConstraintLayout helper that takes part in layout but draws nothing. It
     * must still exist as a child for bind to succeed.
     */
    @NonNull
    public final Guideline guidelineScrim;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final ImageView scrimImageView;

    @NonNull
    public final ComposeView skeletonErrorComposeView;

    @NonNull
    public final TextView swipeUpSeeMoreTextView;

    @NonNull
    public final TextView tagsTextView;

    @NonNull
    public final ImageView topScrimImageView;

    @NonNull
    public final LinearLayout trailerLinearLayout;

    /**
     * PlayerView comes from the ExoPlayer UI library; the binding only holds the reference.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Private; bind is the only way in and passes eleven non-null children.
     */
    private VelleNexMediaBinding(@NonNull View rootView,
            @NonNull ComposeView actionButtonsComposeView, @NonNull ImageView arrowUpImageView,
            @NonNull Guideline guidelineScrim, @NonNull ImageView logoImageView,
            @NonNull ImageView scrimImageView, @NonNull ComposeView skeletonErrorComposeView,
            @NonNull TextView swipeUpSeeMoreTextView, @NonNull TextView tagsTextView,
            @NonNull ImageView topScrimImageView, @NonNull LinearLayout trailerLinearLayout,
            @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.actionButtonsComposeView = actionButtonsComposeView;
        this.arrowUpImageView = arrowUpImageView;
        this.guidelineScrim = guidelineScrim;
        this.logoImageView = logoImageView;
        this.scrimImageView = scrimImageView;
        this.skeletonErrorComposeView = skeletonErrorComposeView;
        this.swipeUpSeeMoreTextView = swipeUpSeeMoreTextView;
        this.tagsTextView = tagsTextView;
        this.topScrimImageView = topScrimImageView;
        this.trailerLinearLayout = trailerLinearLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VelleNexMediaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The block exits either by returning the binding or by break. id always holds the last id
        // attempted, which is the failing one once control reaches the lines after the block.
        missingId: {
            id = R.id.action_buttons_compose_view;
            ComposeView actionButtonsComposeView = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsComposeView == null) {
                break missingId;
            }

            id = R.id.arrow_up_image_view;
            ImageView arrowUpImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowUpImageView == null) {
                break missingId;
            }

            id = R.id.guideline_scrim;
            Guideline guidelineScrim = ViewBindings.findChildViewById(rootView, id);
            if (guidelineScrim == null) {
                break missingId;
            }

            id = R.id.logo_image_view;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.scrim_image_view;
            ImageView scrimImageView = ViewBindings.findChildViewById(rootView, id);
            if (scrimImageView == null) {
                break missingId;
            }

            id = R.id.skeleton_error_compose_view;
            ComposeView skeletonErrorComposeView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonErrorComposeView == null) {
                break missingId;
            }

            id = R.id.swipe_up_see_more_text_view;
            TextView swipeUpSeeMoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (swipeUpSeeMoreTextView == null) {
                break missingId;
            }

            id = R.id.tags_text_view;
            TextView tagsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagsTextView == null) {
                break missingId;
            }

            id = R.id.top_scrim_image_view;
            ImageView topScrimImageView = ViewBindings.findChildViewById(rootView, id);
            if (topScrimImageView == null) {
                break missingId;
            }

            id = R.id.trailer_linear_layout;
            LinearLayout trailerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (trailerLinearLayout == null) {
                break missingId;
            }

            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // No cast is applied to rootView here, so any view type with the right children is
            // accepted.
            return new VelleNexMediaBinding(rootView, actionButtonsComposeView,
                    arrowUpImageView, guidelineScrim, logoImageView, scrimImageView,
                    skeletonErrorComposeView, swipeUpSeeMoreTextView, tagsTextView,
                    topScrimImageView, trailerLinearLayout, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message ends with the entry name, for example
        // id/video_view when only the player is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
