/*
 * Holds the two navigation arguments of the next book screen in a map keyed by argument name.
 * fromBundle validates an incoming bundle and fills in a default for the optional type. toBundle
 * writes the values back, and Builder assembles an instance from code. equals compares both which
 * keys are present and their values, while hashCode looks only at the values.
 */
package com.galdemex.evroren.storytelui.nextbook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galdemex.base.models.utils.DraroZo;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class NextBookFragmentArgs implements NavArgs {

  /**
   * Raw map: "consumableId" maps to a String and "activeBookType" to a DraroZo; the casts in the
   * getters rely on this.
   */
  private final HashMap arguments = new HashMap<>();

  private NextBookFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later setActiveBookType calls on the
   * same builder leave a built instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private NextBookFragmentArgs(HashMap kotlinArgs) {
    arguments.putAll(kotlinArgs);
  }

  /**
   * consumableId is required and must be non-null. activeBookType is optional and defaults to
   * DraroZo.EMPTY, but if the key is present its value must not be null.
   */
  public static NextBookFragmentArgs fromBundle(Bundle bundle) {
    // A missing or null consumableId throws IllegalArgumentException before activeBookType is
    // read.
    NextBookFragmentArgs __result = new NextBookFragmentArgs();
    // Set so the DraroZo value can be unmarshalled from the bundle.
    bundle.setClassLoader(NextBookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("consumableId")) {
      String consumableId;
      consumableId = bundle.getString("consumableId");
      if (consumableId == null) {
        throw new IllegalArgumentException("Argument \"consumableId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("consumableId", consumableId);
    } else {
      throw new IllegalArgumentException("Required argument \"consumableId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("activeBookType")) {
      DraroZo activeBookType;
      // The type test picks the read path at run time; a DraroZo that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DraroZo.class) || Serializable.class.isAssignableFrom(DraroZo.class)) {
        activeBookType = (DraroZo) bundle.get("activeBookType");
      } else {
        throw new UnsupportedOperationException(DraroZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (activeBookType == null) {
        throw new IllegalArgumentException("Argument \"activeBookType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activeBookType", activeBookType);
    } else {
      // An absent key falls back to EMPTY, so an instance from fromBundle always holds a non-null
      // activeBookType.
      __result.arguments.put("activeBookType", com.galdemex.base.models.utils.DraroZo.EMPTY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DraroZo getActiveBookType() {
    return (DraroZo) arguments.get("activeBookType");
  }

  @SuppressWarnings("unchecked")
  public String getConsumableId() {
    return (String) arguments.get("consumableId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // For an instance built without setActiveBookType, the else branch writes EMPTY, so the bundle
    // always carries activeBookType.
    Bundle __result = new Bundle();
    if (arguments.containsKey("consumableId")) {
      String consumableId = (String) arguments.get("consumableId");
      __result.putString("consumableId", consumableId);
    }
    if (arguments.containsKey("activeBookType")) {
      DraroZo activeBookType = (DraroZo) arguments.get("activeBookType");
      if (Parcelable.class.isAssignableFrom(DraroZo.class) || activeBookType == null) {
        __result.putParcelable("activeBookType", (Parcelable) Parcelable.class.cast(activeBookType));
      } else if (Serializable.class.isAssignableFrom(DraroZo.class)) {
        __result.putSerializable("activeBookType", (Serializable) Serializable.class.cast(activeBookType));
      } else {
        throw new UnsupportedOperationException(DraroZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("activeBookType", com.galdemex.base.models.utils.DraroZo.EMPTY);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NextBookFragmentArgs that = (NextBookFragmentArgs) object;
    // Key presence counts as well as values: new Builder("42").build() has no activeBookType key,
    // while fromBundle of its toBundle holds EMPTY, so the two are not equal.
    if (arguments.containsKey("consumableId") != that.arguments.containsKey("consumableId")) {
      return false;
    }
    if (getConsumableId() != null ? !getConsumableId().equals(that.getConsumableId()) : that.getConsumableId() != null) {
      return false;
    }
    if (arguments.containsKey("activeBookType") != that.arguments.containsKey("activeBookType")) {
      return false;
    }
    if (getActiveBookType() != null ? !getActiveBookType().equals(that.getActiveBookType()) : that.getActiveBookType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null values add 0 and key presence is ignored; with both values null the result is 31 * (31
    // * 1 + 0) + 0 = 961.
    int __result = 1;
    __result = 31 * __result + (getConsumableId() != null ? getConsumableId().hashCode() : 0);
    __result = 31 * __result + (getActiveBookType() != null ? getActiveBookType().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "NextBookFragmentArgs{"
        + "consumableId=" + getConsumableId()
        + ", activeBookType=" + getActiveBookType()
        + "}";
  }

  /**
   * consumableId is required in the constructor; activeBookType stays absent unless set, so
   * getActiveBookType on the built instance returns null.
   */
  public static final class Builder {

    private final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Builder(String consumableId) {
      if (consumableId == null) {
        throw new IllegalArgumentException("Argument \"consumableId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("consumableId", consumableId);
    }

    public NextBookFragmentArgs build() {
      NextBookFragmentArgs result = new NextBookFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setActiveBookType(DraroZo activeBookType) {
      if (activeBookType == null) {
        throw new IllegalArgumentException("Argument \"activeBookType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activeBookType", activeBookType);
      return this;
    }
  }
}
