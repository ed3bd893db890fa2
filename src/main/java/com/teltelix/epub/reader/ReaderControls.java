package com.teltelix.epub.reader;

/**
 * Listener of the text-selection menu of an EpubWebView. Only isNoteEnabled and
 * isSearchInBookEnabled return values; every other command is void.
 */
public interface ReaderControls {

  void onSpeakSelected();

  void onNoteSelected();

  void onTranslateSelected();

  boolean isNoteEnabled();

  void onSearchOnWebSelected();

  boolean isSearchInBookEnabled();

  void onOpenAudioPlayerSelected();

  void onPrepareSelectionMenu();

  void onSelectionMenuPrepared();

  void onSearchInBookSelected();
}
