package com.galdemex.base.models;

import java.io.Serializable;

/**
 * A tag on a book, by id and display name.
 */
public class Tag implements Serializable {
    private int id;
    private String name;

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
}
