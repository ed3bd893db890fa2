/*
 * Reports whether any sleep timer option is selected, and counts absent optional options as
 * unselected.
 */
package sleeptimer5

val SleepTimerFragmentUiModel.isAnySleepTimerSelected
    get(): Boolean =
        predefinedButtonOne.isSelected ||
            predefinedButtonTwo.isSelected ||
            predefinedButtonThree.isSelected ||
            untilChapterEndsData?.isSelected ?: false ||
            customSelectedData?.isSelected ?: false
