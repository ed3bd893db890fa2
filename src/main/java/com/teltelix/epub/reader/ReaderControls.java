package com.teltelix.epub.reader;

/**
 * Only isAtStart and isAtEnd return values; every other command is void.
 */
public interface ReaderControls {

  void stepBack();

  void stepForward();

  void openNotes();

  boolean isAtStart();

  void showTableOfContents();

  boolean isAtEnd();

  void openSearch();

  void openSettings();

  void closeOverlay();

  void openNavigation();
}
