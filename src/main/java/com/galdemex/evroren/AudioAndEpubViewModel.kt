package com.galdemex.evroren

import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.EpubBookSettings
import kotlinx.coroutines.delay
import timber.log.Timber

internal class AudioAndEpubViewModel {

    class MapAudioPositionToCharOffsetCoroutine(
        private val uiModel: EvroRenUiModel,
        private val model: AudioAndEpubViewModel,
        private val millis: Long
    ) {

        /**
         * Returns -1 when there is no active consumable, so callers must treat -1 as "no mapping".
         */
        suspend operator fun invoke(): Long {
            Timber.d("map to charoffset")
            return uiModel.activeConsumable?.let { activeConsumable ->
                model.sttHandler.mapAudioPositionToCharOffset(
                    activeConsumable.consumableIds.id,
                    millis,
                    activeConsumable
                )
            } ?: -1L
        }
    }

    class MapCharOffsetToMillisecondsCoroutine(
        private val uiModel: EvroRenUiModel,
        private val model: AudioAndEpubViewModel,
        private val charOffset: Int
    ) {

        /**
         * A -1 from the handler is passed through unchanged. Otherwise seconds become milliseconds
         * (42 becomes 42000) and the player is opened at that position.
         */
        suspend operator fun invoke(): Long {
            return uiModel.activeConsumable?.let { activeConsumable ->
                model.sttHandler.mapCharOffsetToSeconds(
                    activeConsumable.consumableIds.id,
                    charOffset,
                    activeConsumable
                )
                .takeIf { it != -1L }
                ?.let { it * 1000 }
                ?.also { model.openPlayerAt(uiModel, it) }
            } ?: -1L
        }
    }

    class SwitchToMixtureModeCoroutine(
        private val uiModel: EvroRenUiModel,
        private val model: AudioAndEpubViewModel,
        private val content: EpubContent?
    ) {

        suspend operator fun invoke() {
            Timber.d("switchToMixtureMode")
            // Captured before switching to MIX so the earlier mode can be restored when mixture
            // mode ends.
            val storedViewMode = uiModel.viewMode
            model.setViewMode(EvroRenViewMode.MIX)
            model.setCurrentId(uiModel.activeConsumable?.consumableIds?.id ?: "")

            // Without content, mixture mode lasts 16 s instead of 12 s.
            if (content == null) {
                // stay longer in mixture mode while the epub content is not loaded
                delay(16000)
            } else {
                delay(12000)
            }
            model.endMixtureMode()
            // If the mode became EPUB meanwhile, that choice wins over the stored mode.
            if (model.currentViewMode != EvroRenViewMode.EPUB) {
                Timber.d("end mixture mode go back to %s", storedViewMode.name)
                model.setViewMode(storedViewMode)
            } else {
                Timber.d("end mixture mode stay in %s", storedViewMode.name)
            }
        }
    }

    class EpubBookSettingsCoroutine(private val model: AudioAndEpubViewModel) {

        suspend operator fun invoke(): EpubBookSettings {
            return model.epubBookSettingsRepository.current()
        }
    }

    class SwitchToPlayerModeCoroutine(
        private val model: AudioAndEpubViewModel,
        private val uiModel: EvroRenUiModel,
        private val millis: Long
    ) {
        suspend operator fun invoke() {
            model.openPlayerAt(uiModel, millis)
        }
    }

    class OnEpubDownloadedCoroutine(
        private val model: AudioAndEpubViewModel,
        private val uiModel: EvroRenUiModel,
        private val millis: Long
    ) {
        suspend operator fun invoke() {
            model.applyEpubPosition(uiModel, millis)
        }
    }

    class SwitchToReaderModeCoroutine(
        private val model: AudioAndEpubViewModel,
        private val uiModel: EvroRenUiModel,
        private val charOffset: Int
    ) {
        suspend operator fun invoke() {
            model.applyEpubCharPosition(uiModel, charOffset)
        }
    }

}
