/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.galdemex.share

import androidx.core.content.FileProvider

class SubFileProvider : FileProvider()
