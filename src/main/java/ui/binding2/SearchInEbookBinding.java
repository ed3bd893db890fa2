/*
 * Binds the layout search_in_ebook_from_audio_player to an object of typed fields, one per
 * required view, rooted at a CoordinatorLayout. inflate builds the view tree and passes it to
 * bind. bind looks up nine views by id in sequence, stopping and throwing at the first one that is
 * absent. The root itself is stored twice, as root and as searchLayout, so both fields refer to
 * one object.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galdemex.evroren.storytelui.R;

public final class SearchInEbookBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final AppBarLayout appbar;

    public final ConstraintLayout bottomSheetHeader;

    public final ImageView closeButton;

    public final LinearLayout progress;

    public final ProgressBar progressBar;

    /**
     * Not looked up by id: bind fills it with the root view, so it is the same object that getRoot
     * returns.
     */
    public final CoordinatorLayout searchLayout;

    public final RecyclerView searchResults;

    public final SearchView searchView;

    public final TextView statusMessage;

    public final TextView textViewNoResults;

    /**
     * Positional parameters. statusMessage and textViewNoResults share the TextView type, so
     * swapping them would still compile.
     */
    private SearchInEbookBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull AppBarLayout appbar,
                                 @NonNull ConstraintLayout bottomSheetHeader, @NonNull ImageView closeButton,
                                 @NonNull LinearLayout progress, @NonNull ProgressBar progressBar,
                                 @NonNull CoordinatorLayout searchLayout,
                                 @NonNull RecyclerView searchResults, @NonNull SearchView searchView,
                                 @NonNull TextView statusMessage, @NonNull TextView textViewNoResults) {
        this.root = rootView;
        this.appbar = appbar;
        this.bottomSheetHeader = bottomSheetHeader;
        this.closeButton = closeButton;
        this.progress = progress;
        this.progressBar = progressBar;
        this.searchLayout = searchLayout;
        this.searchResults = searchResults;
        this.searchView = searchView;
        this.statusMessage = statusMessage;
        this.textViewNoResults = textViewNoResults;
    }

    @NonNull
    public static SearchInEbookBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up, so the exception names the lookup that failed. When
        // several views are missing, the order decides which one is reported.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, i);
        if (appBarLayout != null) {
            i = R.id.bottom_sheet_header;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                i = R.id.close_button;
                ImageView imageView = ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = R.id.progress;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                        if (progressBar != null) {
                            // The root view itself serves as the search layout.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                            // The cast just above comes before these last four lookups. A root
                            // that is not a CoordinatorLayout therefore fails with
                            // ClassCastException before any of them is checked.
                            i = R.id.search_results;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
                            if (recyclerView != null) {
                                i = R.id.search_view;
                                SearchView searchView = ViewBindings.findChildViewById(rootView, i);
                                if (searchView != null) {
                                    i = R.id.status_message;
                                    TextView textView = ViewBindings.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        i = R.id.textViewNoResults;
                                        TextView textView2 = ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            // coordinatorLayout is passed twice, first as the root
                                            // and again as searchLayout. textView is the status
                                            // message and textView2 is the no-results view,
                                            // matching the constructor order.
                                            return new SearchInEbookBinding(coordinatorLayout, appBarLayout,
                                                    constraintLayout, imageView, linearLayout, progressBar, coordinatorLayout,
                                                    recyclerView, searchView, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i still holds that lookup's id, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchInEbookBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent can provide layout params. addView follows
        // only when attachToParent is true, and throws if parent is null.
        View view = inflater.inflate(R.layout.search_in_ebook_from_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
