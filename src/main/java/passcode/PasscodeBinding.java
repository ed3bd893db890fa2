/*
 * Wraps the frag_passcode layout and hands out its root ConstraintLayout and six descendant views
 * as final fields. Either inflate overload creates the view tree and passes it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind fetches every child by id and
 * builds the object through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the missing id, so an instance always holds all six views.
 */
package passcode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.kids.R;
import com.galdemex.kids.passcode.PasscodeLayout;

public final class PasscodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id etPasscode, not under an id matching the field name.
     */
    @NonNull
    public final EditText passcodeInput;

    @NonNull
    public final Toolbar header;

    @NonNull
    public final PasscodeLayout passcode;

    @NonNull
    public final TextView passcodeError;

    @NonNull
    public final TextView passcodeText;

    @NonNull
    public final TextView passcodeTextExtra;

    private PasscodeBinding(@NonNull ConstraintLayout rootView,
                            @NonNull EditText passcodeInput, @NonNull Toolbar header,
                            @NonNull PasscodeLayout passcode, @NonNull TextView passcodeError,
                            @NonNull TextView passcodeText, @NonNull TextView passcodeTextExtra) {
        this.rootView = rootView;
        this.passcodeInput = passcodeInput;
        this.header = header;
        this.passcode = passcode;
        this.passcodeError = passcodeError;
        this.passcodeText = passcodeText;
        this.passcodeTextExtra = passcodeTextExtra;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasscodeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached here; passing parent only lets the inflater build layout params
        // from it. Attaching is done below by hand, so a true attachToParent needs a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.frag_passcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasscodeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.etPasscode;
            EditText passcodeInput = ViewBindings.findChildViewById(rootView, id);
            if (passcodeInput == null) {
                break missingId;
            }

            id = R.id.header;
            Toolbar header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.passcode;
            PasscodeLayout passcode = ViewBindings.findChildViewById(rootView, id);
            if (passcode == null) {
                break missingId;
            }

            id = R.id.passcode_error;
            TextView passcodeError = ViewBindings.findChildViewById(rootView, id);
            if (passcodeError == null) {
                break missingId;
            }

            id = R.id.passcode_text;
            TextView passcodeText = ViewBindings.findChildViewById(rootView, id);
            if (passcodeText == null) {
                break missingId;
            }

            id = R.id.passcode_text_extra;
            TextView passcodeTextExtra = ViewBindings.findChildViewById(rootView, id);
            if (passcodeTextExtra == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new PasscodeBinding((ConstraintLayout) rootView, passcodeInput, header, passcode,
                    passcodeError, passcodeText, passcodeTextExtra);
        }
        // Reached only through a break, with id holding the first lookup that came back null;
        // getResourceName turns that integer into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
