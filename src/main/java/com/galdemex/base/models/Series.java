/*
 * Holds one series as a mutable Serializable bean with plain getters and setters, plus a
 * three-state subscribed flag where null means the state is not yet known.
 */
package com.galdemex.base.models;

import java.io.Serializable;
import java.util.List;

/**
 * A series a book belongs to. subscribed stays null until the following state is known.
 */
public class Series implements Serializable {
    private int id;
    private String name;
    /**
     * countryId starts at -1, while id stays 0 until it is set.
     */
    private int countryId = -1;
    private List<SLBook> books;
    private Boolean subscribed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /**
     * Returns the stored list itself, which is null until setBooks is called.
     */
    public List<SLBook> getBooks() {
        return books;
    }

    public void setBooks(List<SLBook> books) {
        this.books = books;
    }

    public boolean hasSubscribedState() {
        return subscribed != null;
    }

    /**
     * Null reads as false here; callers that must tell unknown apart from not subscribed check
     * hasSubscribedState first.
     */
    public boolean isSubscribed() {
        return subscribed != null && subscribed;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }
}
