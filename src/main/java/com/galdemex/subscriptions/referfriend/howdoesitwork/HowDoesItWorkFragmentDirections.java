/*
 * Supplies this screen's outgoing navigation action, which carries no arguments and wraps a fixed
 * action ID.
 */
package com.galdemex.subscriptions.referfriend.howdoesitwork;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galdemex.subscriptions.referfriend.R;

public class HowDoesItWorkFragmentDirections {
    /**
     * Holds only static factories and is never instantiated.
     */
    private HowDoesItWorkFragmentDirections() {
    }

    /**
     * Action with no arguments, identified only by R.id.openTimeToSpendFragment.
     */
    public static NavDirections openTimeToSpend() {
        return new ActionOnlyNavDirections(R.id.openTimeToSpendFragment);
    }
}
