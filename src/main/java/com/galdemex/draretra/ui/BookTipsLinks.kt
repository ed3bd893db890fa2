package com.galdemex.draretra.ui

import android.net.Uri
import androidx.core.net.toUri

/**
 * Deep link for book tips.
 */
val bookTipsUri: Uri = "galdemex://?action=showBooktips".toUri()
