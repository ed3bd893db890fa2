/*
 * Serializable data holder for one audio edition of a book, made of plain getters and setters.
 * getNarratorIds is the only accessor with logic. When no id string was set, it builds one from
 * the narrator list and stores it, so narratorIds and narrators together hold a single shared
 * value.
 */
package com.galdemex.base.models.book;

import java.io.Serializable;
import java.util.List;

public class Abook implements Serializable {
    private int bitRate;
    private String consumableFormatId;
    private String copyright;
    private String description;
    private boolean display;
    private int edition;
    private int id;
    private int isComing;
    private String isbn;
    /**
     * length and lengthInHHMM are set separately, and nothing here derives one from the other.
     */
    private long length;
    private String lengthInHHMM;
    private String narratorAsString;
    private String narratorIds;
    /**
     * Read by getNarratorIds only while narratorIds is null; replacing the list afterwards leaves
     * an already stored id string unchanged.
     */
    private List<Narrator> narrators;
    private Publisher publisher;
    private String releaseDateFormat;
    private long time;

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public String getConsumableFormatId() {
        return consumableFormatId;
    }

    public void setConsumableFormatId(String consumableFormatId) {
        this.consumableFormatId = consumableFormatId;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public int getEdition() {
        return edition;
    }

    public void setEdition(int edition) {
        this.edition = edition;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsComing() {
        return isComing;
    }

    public void setIsComing(int isComing) {
        this.isComing = isComing;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getLengthInHHMM() {
        return lengthInHHMM;
    }

    public void setLengthInHHMM(String lengthInHHMM) {
        this.lengthInHHMM = lengthInHHMM;
    }

    public String getNarratorAsString() {
        return narratorAsString;
    }

    public void setNarratorAsString(String narratorAsString) {
        this.narratorAsString = narratorAsString;
    }

    /**
     * Returns a set or previously built string first. With no string and a null or empty list it
     * returns null. Otherwise it joins every narrator id with "-" in list order (ids 4, 19, 7 give
     * "4-19-7"), keeps the result in narratorIds and returns it, so later calls skip the list.
     * Calling setNarratorIds(null) makes the next call rebuild it.
     */
    public String getNarratorIds() {
        if (narratorIds != null) {
            return narratorIds;
        } else if (narrators == null || narrators.isEmpty()) {
            return narratorIds;
        }

        // Seeding the builder with the first id lets the loop start at index 1, so only later ids
        // get a leading dash; appending "" turns the id into text.
        StringBuilder sb = new StringBuilder(narrators.get(0).getId() + "");
        if (narrators.size() > 1) {
            for (int i = 1; i < narrators.size(); i++) {
                Narrator element = narrators.get(i);
                sb.append("-").append(element.getId());
            }
        }

        // Storing the joined string makes this getter change state, so a serialized instance
        // carries the built ids as well.
        narratorIds = sb.toString();

        return narratorIds;
    }

    public void setNarratorIds(String narratorIds) {
        this.narratorIds = narratorIds;
    }

    public List<Narrator> getNarrators() {
        return narrators;
    }

    public void setNarrators(List<Narrator> narrators) {
        this.narrators = narrators;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }

    public String getReleaseDateFormat() {
        return releaseDateFormat;
    }

    public void setReleaseDateFormat(String releaseDateFormat) {
        this.releaseDateFormat = releaseDateFormat;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
