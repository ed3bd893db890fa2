/*
 * Reuses FileProvider unchanged under its own class name, for sharing files through content URIs.
 */
package com.galdemex.mystats.share

import androidx.core.content.FileProvider

class MyStatsShareProvider : FileProvider()
