/*
 * Reads the navigation argument "consumable" from a Bundle into a read-only holder, and compares,
 * hashes and prints the holder by that one value. fromBundle is the only way to build an instance,
 * since the constructor is private. It throws if the key is absent, holds null, or ConsumableAbook
 * is neither Parcelable nor Serializable, so every instance it returns holds a non-null
 * consumable.
 */
package com.galdemex.subscriptions.referfriend;

import android.os.Bundle;
import android.os.Parcelable;

import com.galdemex.base.subscriptions.repository.dtos.ConsumableAbook;

import java.io.Serializable;
import java.util.HashMap;

public class BookRecommendationFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Raw map keyed by argument name; only "consumable" is ever stored in it.
   */
  private final HashMap arguments = new HashMap();

  private BookRecommendationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BookRecommendationFragmentArgs fromBundle(Bundle bundle) {
    BookRecommendationFragmentArgs __result = new BookRecommendationFragmentArgs();
    // Sets the class loader first, so unparcelling the Bundle can find ConsumableAbook.
    bundle.setClassLoader(BookRecommendationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("consumable")) {
      // This checks the class ConsumableAbook, not the value. If the class is neither Parcelable
      // nor Serializable, every call throws UnsupportedOperationException, even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(ConsumableAbook.class) || Serializable.class.isAssignableFrom(ConsumableAbook.class)) {
        ConsumableAbook consumable = (ConsumableAbook) bundle.get("consumable");
        // A present key with a null value is rejected too; for example,
        // putParcelable("consumable", null) ends here.
        if (consumable == null) {
          throw new IllegalArgumentException("Argument \"consumable\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("consumable", consumable);
      } else {
        throw new UnsupportedOperationException(ConsumableAbook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key has no default value, so it is an error rather than a null argument.
      throw new IllegalArgumentException("Required argument \"consumable\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ConsumableAbook getConsumable() {
    // Casts the stored value. It is null only if the key were absent, which fromBundle never
    // allows.
    return (ConsumableAbook) arguments.get("consumable");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BookRecommendationFragmentArgs that = (BookRecommendationFragmentArgs) object;
    // Both holders must agree on whether the key is present before their values are compared.
    if (arguments.containsKey("consumable") != that.arguments.containsKey("consumable")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, exactly one null is unequal, and otherwise
    // ConsumableAbook.equals decides.
    if (getConsumable() != null ? !getConsumable().equals(that.getConsumable()) : that.getConsumable() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-multiplier hash seeded with 1. A consumable hashing to 5 gives 31*1+5 = 36; null
    // contributes 0 and gives 31.
    result = 31 * result + (getConsumable() != null ? getConsumable().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookRecommendationFragmentArgs{"
        + "consumable=" + getConsumable()
        + "}";
  }
}
