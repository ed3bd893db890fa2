/*
 * Reads the navigation arguments of the bookmarks screen from a Bundle into a map holding one int,
 * bookType. When the bundle lacks that key, bookType defaults to -1. Equality, hashing and
 * toString all go through getBookType.
 */
package com.galdemex.evroren.storytelui.bookmarks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserBookmarksFragmentArgs implements NavArgs {

  private final HashMap arguments = new HashMap();

  private UserBookmarksFragmentArgs() {
  }

  public static UserBookmarksFragmentArgs fromBundle(Bundle bundle) {
    UserBookmarksFragmentArgs __result = new UserBookmarksFragmentArgs();
    bundle.setClassLoader(UserBookmarksFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookType")) {
      int bookType;
      bookType = bundle.getInt("bookType");
      __result.arguments.put("bookType", bookType);
    } else {
      __result.arguments.put("bookType", -1);
    }
    return __result;
  }

  public int getBookType() {
    return (int) arguments.get("bookType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserBookmarksFragmentArgs that = (UserBookmarksFragmentArgs) object;
    if (arguments.containsKey("bookType") != that.arguments.containsKey("bookType")) {
      return false;
    }
    if (getBookType() != that.getBookType()) {
      return false;
    }
      return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: bookType 3 gives 31 * 1 + 3 = 34, and the default -1 gives 30.
    result = 31 * result + getBookType();
    return result;
  }

  @Override
  public String toString() {
    return "UserBookmarksFragmentArgs{"
        + "bookType=" + getBookType()
        + "}";
  }
}
