/*
 * Serializable data holder for a catalogue book, mostly plain getters and setters. getAuthorIds
 * lazily builds and stores a dash-joined author id string through the static
 * getAuthorIdsFromAuthors. getOrigNameNullIfEmpty turns an empty original name into null. isA and
 * isE classify the book by its type code, and code 3 counts for both.
 */
package com.galdemex.base.models.book;

import com.galdemex.base.models.Language;
import com.galdemex.base.models.Series;
import com.galdemex.base.models.Tag;

import java.io.Serializable;
import java.util.List;

public class Book implements Serializable {
    private int aId;
    private int abridged;
    private String authorIds;
    /**
     * Read by getAuthorIds only while authorIds is null; a later setAuthors does not refresh an
     * already stored id string.
     */
    private List<Authors> authors;
    private String authorsAsString;
    private Category category;
    private String consumableId;
    private String cover;
    private String coverE;
    private int eId;
    private float grade;
    private int hearted;
    private int id;
    private Language language;
    private String largeCover;
    private String largeCoverE;
    private long lastBookmarkTimeStamp;
    private String latestReleaseDate;
    private long lengthTime;
    private int mappingStatus;
    private double myGrade;
    private String name;
    private long nrEndBookTotal;
    private long nrEndBookWeek;
    private long nrGrade;
    private String origName;
    private int progress;
    private String season;
    private List<Series> series;
    private int seriesOrder;
    private List<Tag> tags;
    private String translatorsAsString;
    /**
     * Type code tested by isA and isE; only the values 1, 2 and 3 make either of them true.
     */
    private int type;

    /**
     * Joins the ids of all authors with "-" in list order: ids 12, 7, 30 give "12-7-30", and a
     * single author with id 5 gives "5". The list must be non-null and non-empty, because get(0)
     * runs first: an empty list throws IndexOutOfBoundsException and null throws
     * NullPointerException. Being static, it lets callers build the same string from a list
     * without a Book.
     */
    public static String getAuthorIdsFromAuthors(List<Authors> authors) {
        // The first id seeds the builder so the loop from index 1 puts a dash only between ids;
        // appending "" converts the id to text.
        StringBuilder sb = new StringBuilder(authors.get(0).getId() + "");
        if (authors.size() > 1) {
            for (int i = 1; i < authors.size(); i++) {
                Authors element = authors.get(i);
                sb.append("-").append(element.getId());
            }
        }

        return sb.toString();
    }

    public int getAId() {
        return aId;
    }

    public void setAId(int aId) {
        this.aId = aId;
    }

    public int getAbridged() {
        return abridged;
    }

    public void setAbridged(int abridged) {
        this.abridged = abridged;
    }

    /**
     * Returns a set or earlier built string first. With neither a string nor a non-empty author
     * list it returns null. That check also keeps the static helper away from a null or empty
     * list, which it cannot handle. Otherwise it stores the joined result in authorIds, so later
     * calls, and a serialized copy, reuse it; setAuthorIds(null) forces a rebuild.
     */
    public String getAuthorIds() {
        if (authorIds != null) {
            return authorIds;
        } else if (authors == null || authors.isEmpty()) {
            return authorIds;
        }

        authorIds = getAuthorIdsFromAuthors(authors);

        return authorIds;
    }

    public void setAuthorIds(String authorIds) {
        this.authorIds = authorIds;
    }

    public List<Authors> getAuthors() {
        return authors;
    }

    public void setAuthors(List<Authors> authors) {
        this.authors = authors;
    }

    public String getAuthorsAsString() {
        return authorsAsString;
    }

    public void setAuthorsAsString(String authorsAsString) {
        this.authorsAsString = authorsAsString;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getConsumableId() {
        return consumableId;
    }

    public void setConsumableId(String consumableId) {
        this.consumableId = consumableId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverE() {
        return coverE;
    }

    public void setCoverE(String coverE) {
        this.coverE = coverE;
    }

    public int getEId() {
        return eId;
    }

    public void setEId(int eId) {
        this.eId = eId;
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public int getHearted() {
        return hearted;
    }

    public void setHearted(int hearted) {
        this.hearted = hearted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getLargeCover() {
        return largeCover;
    }

    public void setLargeCover(String largeCover) {
        this.largeCover = largeCover;
    }

    public String getLargeCoverE() {
        return largeCoverE;
    }

    public void setLargeCoverE(String largeCoverE) {
        this.largeCoverE = largeCoverE;
    }

    public long getLastBookmarkTimeStamp() {
        return lastBookmarkTimeStamp;
    }

    public void setLastBookmarkTimeStamp(long lastBookmarkTimeStamp) {
        this.lastBookmarkTimeStamp = lastBookmarkTimeStamp;
    }

    public String getLatestReleaseDate() {
        return latestReleaseDate;
    }

    public void setLatestReleaseDate(String latestReleaseDate) {
        this.latestReleaseDate = latestReleaseDate;
    }

    public long getLengthTime() {
        return lengthTime;
    }

    public void setLengthTime(long lengthTime) {
        this.lengthTime = lengthTime;
    }

    public int getMappingStatus() {
        return mappingStatus;
    }

    public void setMappingStatus(int mappingStatus) {
        this.mappingStatus = mappingStatus;
    }

    public double getMyGrade() {
        return myGrade;
    }

    public void setMyGrade(double myGrade) {
        this.myGrade = myGrade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNrEndBookTotal() {
        return nrEndBookTotal;
    }

    public void setNrEndBookTotal(long nrEndBookTotal) {
        this.nrEndBookTotal = nrEndBookTotal;
    }

    public long getNrEndBookWeek() {
        return nrEndBookWeek;
    }

    public void setNrEndBookWeek(long nrEndBookWeek) {
        this.nrEndBookWeek = nrEndBookWeek;
    }

    public long getNrGrade() {
        return nrGrade;
    }

    public void setNrGrade(int nrGrade) {
        this.nrGrade = nrGrade;
    }

    public String getOrigName() {
        return origName;
    }

    public void setOrigName(String origName) {
        this.origName = origName;
    }

    /**
     * Maps both null and "" to null so callers need one check; a whitespace-only name is returned
     * unchanged.
     */
    public String getOrigNameNullIfEmpty() {
        if (origName == null || origName.isEmpty()) {
            return null;
        }
        return origName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public int getSeriesOrder() {
        return seriesOrder;
    }

    public void setSeriesOrder(int seriesOrder) {
        this.seriesOrder = seriesOrder;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getTranslatorsAsString() {
        return translatorsAsString;
    }

    public void setTranslatorsAsString(String translatorsAsString) {
        this.translatorsAsString = translatorsAsString;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True for type 1 or 3; type 3 also makes isE true, so the two checks are not exclusive.
     */
    public boolean isA() {
        return type == 3 || type == 1;
    }

    /**
     * True for type 2 or 3; for example type 1 gives false here and true in isA, and any value
     * outside 1 to 3 makes both false.
     */
    public boolean isE() {
        return type == 3 || type == 2;
    }
}
