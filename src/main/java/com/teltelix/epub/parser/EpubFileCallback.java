/*
 * Declares one boolean check that takes parsed EPUB content and its file.
 */
package com.teltelix.epub.parser;

import com.teltelix.epub.parser.model.EpubContent;

import java.io.File;

public interface EpubFileCallback {

    boolean accept(EpubContent epubData, File file);

}
