package com.galdemex.base.models.book;

import java.io.Serializable;

/**
 * The publisher of an audio or e-book edition.
 */
public class Publisher implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
