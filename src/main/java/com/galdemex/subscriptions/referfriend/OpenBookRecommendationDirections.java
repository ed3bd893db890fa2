/*
 * Builds the navigation actions that leave this screen: one carries a required book argument, and
 * the other is taken as is from WelcomeInviteeFragmentDirections.openMainAction. The argument
 * lives in a private map under the key "consumable". It is rejected if null when the action is
 * built, and it is copied into a fresh Bundle each time the navigation library asks for arguments.
 * Equality and hashing combine that argument with the action ID.
 */
package com.galdemex.subscriptions.referfriend;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galdemex.base.subscriptions.repository.dtos.ConsumableAbook;

import java.io.Serializable;
import java.util.HashMap;

public class OpenBookRecommendationDirections {
    /**
     * Only static factory methods are exposed, so the class is never instantiated.
     */
    private OpenBookRecommendationDirections() {
    }

    public static OpenBookRecommendationAction openBookRecommendation(ConsumableAbook consumableAbook) {
        return new OpenBookRecommendationAction(consumableAbook);
    }

    /**
     * Returns the action built by WelcomeInviteeFragmentDirections, so this screen reuses that
     * screen's main action.
     */
    public static NavDirections openTimeToSpend() {
        return WelcomeInviteeFragmentDirections.openMainAction();
    }

    public static class OpenBookRecommendationAction implements NavDirections {
        /**
         * Keyed by argument name; the only key used is "consumable".
         */
        private final HashMap arguments;

        private OpenBookRecommendationAction(ConsumableAbook consumableAbook) {
            this.arguments = new HashMap();
            // Fails at construction, so a null book never reaches the Bundle.
            if (consumableAbook == null) {
                throw new IllegalArgumentException("Argument \"consumable\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("consumable", consumableAbook);
            }
        }

        @Override
        public int getActionId() {
            return R.id.openBookRecommendationFragement;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OpenBookRecommendationAction openBookRecommendationAction = (OpenBookRecommendationAction) obj;
            if (this.arguments.containsKey("consumable") != openBookRecommendationAction.arguments.containsKey("consumable")) {
                return false;
            }
            if (getConsumable() == null ? openBookRecommendationAction.getConsumable() != null : !getConsumable().equals(openBookRecommendationAction.getConsumable())) {
                return false;
            }
            return getActionId() == openBookRecommendationAction.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("consumable")) {
                ConsumableAbook consumableAbook = (ConsumableAbook) this.arguments.get("consumable");
                // The Parcelable and Serializable tests look at the class, not the instance, so
                // every instance takes the same branch; a null value would also be stored through
                // putParcelable.
                if (Parcelable.class.isAssignableFrom(ConsumableAbook.class) || consumableAbook == null) {
                    bundle.putParcelable("consumable", (Parcelable) Parcelable.class.cast(consumableAbook));
                } else if (Serializable.class.isAssignableFrom(ConsumableAbook.class)) {
                    bundle.putSerializable("consumable", (Serializable) Serializable.class.cast(consumableAbook));
                } else {
                    throw new UnsupportedOperationException(ConsumableAbook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public ConsumableAbook getConsumable() {
            return (ConsumableAbook) this.arguments.get("consumable");
        }

        @Override
        public int hashCode() {
            // Example: a book whose hashCode is 5 gives (5 + 31) * 31 + actionId = 1116 +
            // actionId; with no book the term is 0, giving 961 + actionId.
            return ((getConsumable() != null ? getConsumable().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "OpenBookRecommendationFragement(actionId=" + getActionId() + "){consumable=" + getConsumable() + "}";
        }
    }
}
