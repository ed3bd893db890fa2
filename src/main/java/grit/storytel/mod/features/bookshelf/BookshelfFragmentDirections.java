/*
 * Builds the navigation action from the bookshelf screen to the startBookTips destination,
 * carrying an optional InspirationalPageType argument. actionStartBookTips returns a new action
 * with an empty argument map. getArguments converts that map into a Bundle and writes FRONT_PAGE
 * when no page type is stored. equals and hashCode compare the action id and the page type.
 */
package grit.storytel.mod.features.bookshelf;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galdemex.inspirational_pages.InspirationalPageType;

import grit.storytel.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class BookshelfFragmentDirections {
  private BookshelfFragmentDirections() {
  }

  public static StartBookTipsAction actionStartBookTips() {
    return new StartBookTipsAction();
  }

  @SuppressWarnings("unchecked")
  public static class StartBookTipsAction implements NavDirections {
    /**
     * Raw map keyed by argument name; only the "pageType" entry is ever read.
     */
    private final HashMap arguments = new HashMap();

    private StartBookTipsAction() {
    }

    @Override
    public int getActionId() {
      return R.id.startBookTips;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For a stored value, the Parcelable check comes first, and a null value also takes the
      // putParcelable path, which stores null under the key.
      if (arguments.containsKey("pageType")) {
        InspirationalPageType pageType = (InspirationalPageType) arguments.get("pageType");
        if (Parcelable.class.isAssignableFrom(InspirationalPageType.class) || pageType == null) {
          __result.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
        } else if (Serializable.class.isAssignableFrom(InspirationalPageType.class)) {
          __result.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
        } else {
          // Both checks test the class rather than the value, so for a non-null value this throw
          // happens either every time or never.
          throw new UnsupportedOperationException(InspirationalPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no stored page type, the Bundle still receives FRONT_PAGE, so the destination
        // always finds a value under "pageType".
        __result.putSerializable("pageType", InspirationalPageType.FRONT_PAGE);
      }
      return __result;
    }
    @SuppressWarnings("unchecked")
    public InspirationalPageType getPageType() {
      // Returns null when nothing was stored, even though getArguments writes FRONT_PAGE in that
      // case.
      return (InspirationalPageType) arguments.get("pageType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      StartBookTipsAction that = (StartBookTipsAction) object;
      // Presence of the key is compared separately from the value, so a stored null and an absent
      // key are unequal even though getPageType returns null for both.
      if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
        return false;
      }
      if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with no page type, result becomes 31*1+0 = 31 and then 31*31+actionId. Key
      // presence is not hashed, so a stored null and an absent key hash alike, which stays
      // consistent with equals.
      result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StartBookTips(actionId=" + getActionId() + "){"
          + "pageType=" + getPageType()
          + "}";
    }
  }
}
