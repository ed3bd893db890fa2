/*
 * Exposes a BookApi instance as a BookApiModule, with no body of its own.
 */
package app.wiring

import bookapi.BookApiModule
import network.BookApi

class BookApiAdapter(
        private val bookApi: BookApi,
) : BookApiModule
