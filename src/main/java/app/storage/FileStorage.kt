/*
 * Abstracts opening streams for a File and checking whether it exists.
 */
package app.storage

import java.io.File
import java.io.InputStream
import java.io.OutputStream

interface FileStorage {
  fun openOutputStream(file: File): OutputStream
  fun openInputStream(file: File): InputStream
  fun exists(file: File): Boolean
}
