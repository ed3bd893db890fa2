/*
 * Serializable holder for a list of CustomBookmark entries and a result string, with plain getters
 * and setters and no checks on either value.
 */
package com.galdemex.base.models;

import java.io.Serializable;
import java.util.List;

/**
 * Model class for CustomBookmark call
 */
@Deprecated public class CustomBookmarks implements Serializable {


  private List<CustomBookmark> bookmarks;

  private String result;

  public List<CustomBookmark> getBookmarks() {
    return bookmarks;
  }

  public String getResult() {
    return result;
  }

  public void setBookmarks(List<CustomBookmark> bookmarks) {
    this.bookmarks = bookmarks;
  }

  public void setResult(String result) {
    this.result = result;
  }
}
