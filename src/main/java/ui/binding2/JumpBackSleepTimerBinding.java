/*
 * Binds the layout item_jump_back_sleep_timer_done, a FrameLayout root holding one required
 * AppCompatTextView, to typed fields. inflate inflates the layout and delegates to bind. bind
 * looks the text view up among the root's descendants and throws, naming the id, if it is absent.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.evroren.storytelui.R;

public final class JumpBackSleepTimerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final AppCompatTextView textViewJumpBack;

    private JumpBackSleepTimerBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatTextView textViewJumpBack
    ) {
        this.root = root;
        this.textViewJumpBack = textViewJumpBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static JumpBackSleepTimerBinding bind(@NonNull View view) {

        // With a single lookup, a failure always names textViewJumpBack. The root is cast to
        // FrameLayout only after the view has been found.
        int id = R.id.textViewJumpBack;
        AppCompatTextView textViewJumpBack = ViewBindings.findChildViewById(view, id);

        if (textViewJumpBack != null) {
            return new JumpBackSleepTimerBinding(
                    (FrameLayout) view,
                    textViewJumpBack
            );
        } else {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static JumpBackSleepTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching the view. addView runs only when
        // attachToParent is true, and throws on a null parent.
        View view = inflater.inflate(R.layout.item_jump_back_sleep_timer_done, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
