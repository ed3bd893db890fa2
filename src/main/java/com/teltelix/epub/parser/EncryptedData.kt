/*
 * Pairs a resolved resource file with its encryption algorithm URI.
 */
package com.teltelix.epub.parser

import java.io.File

internal data class EncryptedData(val uri: File, val algorithm: String)
