/*
 * Declares a single method through which implementers hand out a File.
 */
package storage

import java.io.File

interface FileProvider2 {
    fun getFile(): File
}
