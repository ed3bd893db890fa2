/*
 * Carries a product with trial and a sign-up-flow flag to the confirmation page. Builder gathers
 * both values, build makes an immutable instance, and toBundle writes them into a Bundle.
 */
package com.galdemex.subscriptions.storytelui.upgrade;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galdemex.base.models.stores.product.ProductWithTrial;

/**
 * Arguments of ConfirmationPageFragment, which reads them back from its arguments bundle under
 * the keys "product" and "isFromSignUpFlow".
 */
public class ConfirmationPageFragmentArgs {
    @NonNull
    private final ProductWithTrial product;
    private final boolean isFromSignUpFlow;

    /**
     * Private, so instances come only from Builder.build.
     */
    private ConfirmationPageFragmentArgs(@NonNull ProductWithTrial product, boolean isFromSignUpFlow) {
        this.product = product;
        this.isFromSignUpFlow = isFromSignUpFlow;
    }

    @NonNull
    public Bundle toBundle() {
        // A new Bundle is made on each call, so changing one result does not affect the fields or
        // later results.
        Bundle __result = new Bundle();
        // putParcelable takes a Parcelable, so ProductWithTrial must implement it for this call.
        __result.putParcelable("product", product);
        __result.putBoolean("isFromSignUpFlow", isFromSignUpFlow);
        return __result;
    }

    public static final class Builder {
        @NonNull
        private final ProductWithTrial product;
        private final boolean isFromSignUpFlow;

        public Builder(@NonNull ProductWithTrial product, boolean isFromSignUpFlow) {
            this.product = product;
            this.isFromSignUpFlow = isFromSignUpFlow;
        }

        @NonNull
        public ConfirmationPageFragmentArgs build() {
            return new ConfirmationPageFragmentArgs(product, isFromSignUpFlow);
        }
    }
}
