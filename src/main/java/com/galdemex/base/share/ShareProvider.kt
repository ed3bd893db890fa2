/*
 * Subclasses FileProvider without adding any behaviour of its own.
 */
package com.galdemex.base.share

import androidx.core.content.FileProvider

class ShareProvider : FileProvider()
