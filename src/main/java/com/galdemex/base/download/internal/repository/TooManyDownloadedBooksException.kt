/*
 * Signals that the offline book limit is reached, carrying a CountOfBooksOffline value for the
 * caller to report.
 */
package com.galdemex.base.download.internal.repository

import app.consumable.storage.CountOfBooksOffline

class TooManyDownloadedBooksException(val countOfBooksOffline: CountOfBooksOffline) :
    DownloadBookException("The user has reached the amount of books allowed to have offline")
