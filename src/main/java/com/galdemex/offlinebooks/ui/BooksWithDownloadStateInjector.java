/*
 * Interface the Hilt base fragment casts its component to, calling inject once to fill the
 * fragment's fields.
 */
package com.galdemex.offlinebooks.ui;

public interface BooksWithDownloadStateInjector {
   void inject(BooksWithDownloadStateFragment fragment);
}
