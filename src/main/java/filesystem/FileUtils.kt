package filesystem

import java.io.File

/**
 * Lists and names the files the app keeps on local storage.
 */
object FileUtils {

    /**
     * Every regular file under dir, at any depth. A missing dir gives an empty list.
     */
    fun listFiles(dir: File): List<File> = dir.walkTopDown().filter { it.isFile }.toList()

    /**
     * The part of the file name after its last dot, or "" when the name has no dot.
     */
    fun extension(file: File): String = file.extension
}
