/*
 * Holds a book category as a mutable Serializable bean whose equality and hash cover all three
 * fields.
 */
package com.galdemex.base.models.book;

import java.io.Serializable;
import java.util.Objects;

/**
 * The category of a book. Two categories are equal when id, title and the kids flag match.
 */
public class Category implements Serializable {
    private int id;
    private String title;
    private boolean kidsBook;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isKidsBook() {
        return kidsBook;
    }

    public void setKidsBook(boolean kidsBook) {
        this.kidsBook = kidsBook;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        Category other = (Category) o;
        // Objects.equals lets two null titles compare equal, and a null argument fails instanceof
        // and gives false.
        return id == other.id && kidsBook == other.kidsBook && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal categories give equal hashes
        // in a HashMap or HashSet.
        return Objects.hash(id, title, kidsBook);
    }
}
