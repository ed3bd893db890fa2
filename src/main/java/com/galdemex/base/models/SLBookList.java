/*
 * Groups a list of SLBook entries with an orderBy array, a load-more URL, a filters string, a
 * title, a share URL, ListMetadata and a list identifier. Every value is held exactly as given,
 * with no copying or checks. hideTitle has no setter; only the full constructor sets it, and
 * shouldHideTitle reads it.
 */
package com.galdemex.base.models;

import java.util.List;

public class SLBookList {

  private List<SLBook> books;
  private String[] orderBy;
  private String loadMoreUrl;
  private String filters;
  private String listTitle;
  private String shareUrl;
  private ListMetadata listMetadata;
  private String listIdentifier;
  private boolean hideTitle;

  /**
   * Leaves all references null and hideTitle false.
   */
  public SLBookList() {
  }

  /**
   * Stores each argument as is. The books list and orderBy array keep the caller's references, so
   * later changes by the caller show through the getters.
   */
  public SLBookList(List<SLBook> books, String[] orderBy, String loadMoreUrl, String filters,
      String listTitle, String shareUrl, ListMetadata listMetadata,
      String listIdentifier, boolean hideTitle) {
    this.books = books;
    this.orderBy = orderBy;
    this.loadMoreUrl = loadMoreUrl;
    this.filters = filters;
    this.listTitle = listTitle;
    this.shareUrl = shareUrl;
    this.listMetadata = listMetadata;
    this.listIdentifier = listIdentifier;
    this.hideTitle = hideTitle;
  }

  public List<SLBook> getBooks() {
    return books;
  }

  public String getFilters() {
    return filters;
  }

  public String getListIdentifier() {
    return listIdentifier;
  }

  public ListMetadata getListMetadata() {
    return listMetadata;
  }

  public String getListTitle() {
    return listTitle;
  }

  public String getLoadMoreUrl() {
    return loadMoreUrl;
  }

  public String[] getOrderBy() {
    return orderBy;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public void setBooks(List<SLBook> books) {
    this.books = books;
  }

  public void setFilters(String filters) {
    this.filters = filters;
  }

  public void setListIdentifier(String listIdentifier) {
    this.listIdentifier = listIdentifier;
  }

  public void setListMetadata(ListMetadata listMetadata) {
    this.listMetadata = listMetadata;
  }

  public void setListTitle(String listTitle) {
    this.listTitle = listTitle;
  }

  public void setLoadMoreUrl(String loadMoreUrl) {
    this.loadMoreUrl = loadMoreUrl;
  }

  public void setOrderBy(String[] orderBy) {
    this.orderBy = orderBy;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public boolean shouldHideTitle() {
    return hideTitle;
  }
}
