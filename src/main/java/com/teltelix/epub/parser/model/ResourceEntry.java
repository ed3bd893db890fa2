/*
 * Holds one resource's file, version string, reading position, optional resource value and its
 * enabled and ready flags, all fixed at construction; only the file, resource, version and the two
 * flags have getters.
 */
package com.teltelix.epub.parser.model;

import app.storage.OptionalString;
import com.teltelix.epub.reader.model.ReadingPosition;

import java.io.File;

public class ResourceEntry {
    private File file;
    private String version;
    private boolean ready;
    private ReadingPosition readingPosition;
    private boolean enabled;
    private OptionalString resource;

    public ResourceEntry(File file, String version, boolean enabled, ReadingPosition readingPosition, OptionalString resource, boolean ready) {
        this.file = file;
        this.version = version;
        this.enabled = enabled;
        this.readingPosition = readingPosition;
        this.resource = resource;
        this.ready = ready;
    }

    public OptionalString getResource() {
        return resource;
    }

    public File getFile() {
        return file;
    }

    /**
     * Returns the version string given to the constructor, not a name derived from the file.
     */
    public String getName() {
        return version;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
