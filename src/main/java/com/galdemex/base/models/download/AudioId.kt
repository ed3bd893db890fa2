/*
 * Download id carrying only a book format id and a user.
 */
package com.galdemex.base.models.download

class AudioId(audioBookId: Int, userId: String) : ConsumableDownloadId(audioBookId, "", "", userId)
