package com.galdemex.purchase.viewmodels;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the class name of PurchaseViewModel as an unqualified String binding.
 */
@Module
public final class PurchaseViewModelClassNameModule {
    private PurchaseViewModelClassNameModule() {
    }

    @Provides
    public static String provideClassName() {
        // This must equal the fully qualified name of PurchaseViewModel in this package. Moving or
        // renaming that class requires updating the literal.
        return "com.galdemex.purchase.viewmodels.PurchaseViewModel";
    }
}
