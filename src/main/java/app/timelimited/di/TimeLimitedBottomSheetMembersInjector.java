/*
 * Holds a static helper that writes a PurchaseNavigator into the fragment's subscriptionNavigator
 * field. Injection code calls it directly.
 */
package app.timelimited.di;

import com.galdemex.timelimited.TimeLimitedBottomSheetFragment;

import app.navigation.purchase.PurchaseNavigator;

import dagger.MembersInjector;

public final class TimeLimitedBottomSheetMembersInjector implements MembersInjector<TimeLimitedBottomSheetFragment> {
    
    public TimeLimitedBottomSheetMembersInjector() {
        super();
    }
    
    @Override
    public void injectMembers(TimeLimitedBottomSheetFragment targetFragment) {
    }
    
    /**
     * Assigns the field directly, so subscriptionNavigator must stay visible to this package.
     */
    public static void injectPurchaseNavigator(TimeLimitedBottomSheetFragment fragment,
    PurchaseNavigator purchaseNavigator) {
        fragment.subscriptionNavigator = purchaseNavigator;
    }
}
