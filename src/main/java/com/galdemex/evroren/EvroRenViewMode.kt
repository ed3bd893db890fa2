/*
 * Four view modes; the models here test for EPUB and MIX.
 */
package com.galdemex.evroren

enum class EvroRenViewMode {
    WAITING_FOR_BOOK,
    AUDIO,
    EPUB,
    MIX
}
