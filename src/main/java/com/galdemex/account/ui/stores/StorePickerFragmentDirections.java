/*
 * Builds the navigation action from the store picker to sign-up; it carries only a destination id
 * and no arguments.
 */
package com.galdemex.account.ui.stores;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galdemex.account.R;

public class StorePickerFragmentDirections {
    private StorePickerFragmentDirections() {
    }

    public static NavDirections openSignUpAction() {
        return new ActionOnlyNavDirections(R.id.openSignUp);
    }
}
