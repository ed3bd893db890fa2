/*
 * Serializable holder of an id, seriesId, name and countryId with getters only; the no-argument
 * constructor leaves the numbers at 0 and the name null.
 */
package com.galdemex.base.models;

import java.io.Serializable;

public class SeriesListEntry implements Serializable {
  private int countryId;
  private long id;
  private String name;
  private long seriesId;

  public SeriesListEntry() {
  }

  public int getCountryId() {
    return countryId;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public long getSeriesId() {
    return seriesId;
  }
}
