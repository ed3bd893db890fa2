@file:JvmName("FileNames")
@file:JvmMultifileClass

package app.files

import java.nio.file.Path

// The last path element as a string, or "" when the path has none.
val Path.name: String
    get() = fileName?.toString().orEmpty()
