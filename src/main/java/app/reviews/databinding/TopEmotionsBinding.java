/*
 * View binding for the lay_top_emotions layout, a ConstraintLayout root holding a group, a state
 * icon, a top-emotions list and four text views. inflate creates the tree and hands its root to
 * bind, which casts the root first and then looks up the seven children in a fixed order. The
 * first missing child stops the lookup and ends the call with a NullPointerException carrying that
 * child's resource name. Otherwise bind returns a binding holding all eight views.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.emotions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopEmotionsBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group, so changing its visibility changes that of every view it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gpTopEmotions;
    @NonNull
    public final android.widget.ImageView ivState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopEmotions;
    @NonNull
    public final android.widget.TextView textview1;
    @NonNull
    public final android.widget.TextView textview2;
    @NonNull
    public final android.widget.TextView tvAverage;
    @NonNull
    public final android.widget.TextView tvRating;

    private TopEmotionsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull androidx.constraintlayout.widget.Group gpTopEmotions,
            @NonNull android.widget.ImageView ivState,
            @NonNull androidx.recyclerview.widget.RecyclerView rvTopEmotions,
            @NonNull android.widget.TextView textview1, @NonNull android.widget.TextView textview2,
            @NonNull android.widget.TextView tvAverage, @NonNull android.widget.TextView tvRating) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.gpTopEmotions = gpTopEmotions;
        this.ivState = ivState;
        this.rvTopEmotions = rvTopEmotions;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.tvAverage = tvAverage;
        this.tvRating = tvRating;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopEmotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params; addView then attaches when
        // asked, and a null parent with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.lay_top_emotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopEmotionsBinding bind(@NonNull View rootView) {
        // i holds the ID of the lookup in progress; for example, if textview1 is missing, the
        // lookups for gpTopEmotions, ivState and rvTopEmotions have passed and the exception names
        // R.id.textview1.
        int i;
        String missingId;
        // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when all children exist.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        i = R.id.gpTopEmotions;
        @Nullable Group gpTopEmotions = (Group) ViewBindings.findChildViewById(rootView, i);
        if (gpTopEmotions != null) {
            i = R.id.ivState;
            @Nullable ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivState != null) {
                i = R.id.rvTopEmotions;
                @Nullable RecyclerView rvTopEmotions = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (rvTopEmotions != null) {
                    i = R.id.textview1;
                    @Nullable TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textview1 != null) {
                        i = R.id.textview2;
                        @Nullable TextView textview2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textview2 != null) {
                            i = R.id.tvAverage;
                            @Nullable TextView tvAverage = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvAverage != null) {
                                i = R.id.tvRating;
                                @Nullable TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvRating != null) {
                                    // rootLayout fills both the rootView and rootLayout
                                    // parameters.
                                    return new TopEmotionsBinding(rootLayout, rootLayout, gpTopEmotions,
                                            ivState, rvTopEmotions, textview1, textview2, tvAverage, tvRating);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
