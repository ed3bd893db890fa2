/*
 * Writes every flag from the repository into flags.txt in the directory from FilePaths and returns
 * that file, listing flags in two headed sections chosen by each flag's current value.
 */
package com.example.feature_shake_feedback

import featureflags.FlagRepository
import java.io.File
import javax.inject.Inject
import storage.FilePaths

class GetFeatureFlagListUseCase @Inject constructor(
    private val flagsRepository: FlagRepository,
    private val filePaths: FilePaths
) {
    suspend operator fun invoke(): File {
        val flags = flagsRepository.getAllFlags()
        // Each section passes a predicate to toPrintedString: first flags whose value is true,
        // then false.
        val enabledFlags = flags.toPrintedString("enabled flags:") { flag ->
            flagsRepository.getFlag(flag)
        }
        val disabledFlags = flags.toPrintedString("disabled flags:") { flag ->
            !flagsRepository.getFlag(flag)
        }

        // writeText replaces any existing flags.txt; a blank line separates the two sections.
        return File(filePaths.directory(), "flags.txt").apply { writeText("$enabledFlags\n\n$disabledFlags") }
    }
}
