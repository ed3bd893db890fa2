/*
 * Decides whether STT mapping can work for an active consumable: it must be non-null and released,
 * with a downloaded STT_MAPPING resource whose file exists and is non-empty.
 */
package com.galdemex.evroren

import app.consumable4.ActiveConsumable
import app.consumable4.ResourceType
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun ActiveConsumable?.isSttMappingPossible(ioDispatcher: CoroutineDispatcher): Boolean = when {
        this == null -> false
        consumable.isEvroRenReleased() -> {
            val hasSttFile = downloadedResources.find { it.type == ResourceType.STT_MAPPING }
            hasSttFile?.let {
                // The file check touches the disk, so it runs on the given dispatcher.
                withContext(ioDispatcher) {
                    val file = File(hasSttFile.destinationPath)
                    file.isFile && file.length() > 0L
                }
            } ?: false
        }
        else -> false
    }
